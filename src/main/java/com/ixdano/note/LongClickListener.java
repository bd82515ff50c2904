/*
 * ControlItem runs this on a long press; when it is set, the press is consumed.
 */
package com.ixdano.note;

/** 长按控件时执行的接口。 */
public interface LongClickListener
{
	public void perform();
}
