/*
 * Container item. addItem attaches a child's view, then calls the child's update so its params
 * match this container, and records the child in items in insertion order.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** 容器项的基类：把子控件项的View加入自己的容器，并记录这些子项。 */
public abstract class ViewItem extends ControlItem
{
	public final ArrayList<ControlItem> items = new ArrayList<ControlItem>();

	public ViewItem(Context context)
	{
		super(context);
	}

	public final View getRootView()
	{
		return view;
	}

	public void addItem(ActivityBase mi)
	{
		// Any ActivityBase that is not a ControlItem fails this cast.
		ControlItem item = (ControlItem)mi;
		((ViewGroup)getRootView()).addView(item.getView());
		item.update();
		items.add(item);
	}
}
