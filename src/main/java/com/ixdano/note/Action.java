/*
 * Single-method callback that ControlItem runs on a tap once it is set as clickListener.
 */
package com.ixdano.note;

/** 简单的动作接口：轻点控件时执行。 */
public interface Action
{
	public void perform();
}
