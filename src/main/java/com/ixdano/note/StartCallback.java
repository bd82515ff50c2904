/*
 * ListenerHolder runs this on the main thread at each timer tick.
 */
package com.ixdano.note;

/** 计时器到时执行的接口。 */
public interface StartCallback
{
	public void perform();
}
