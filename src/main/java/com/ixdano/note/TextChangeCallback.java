/*
 * A single callback with no arguments, which TextChangeRelay invokes from onTextChanged.
 */
package com.ixdano.note;

/** 文本框的文本变化时触发的接口。 */
public interface TextChangeCallback
{
	public void onChanged();
}
