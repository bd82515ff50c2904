/*
 * Root of every item; ControlItem and its subclasses read context to build their views.
 */
package com.ixdano.note;

import android.content.Context;

/** 所有界面项的基类：保存创建它的上下文。 */
public class ActivityBase
{
	public Context context;

	public ActivityBase(Context context)
	{
		this.context = context;
	}
}
