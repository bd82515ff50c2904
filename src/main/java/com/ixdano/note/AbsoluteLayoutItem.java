/*
 * Wraps an AbsoluteLayout as a container item and returns that same root view from getView.
 * addItem attaches a ControlItem's view, raises it to the front, switches its visibility to the
 * opposite state and back so it ends as it began, then calls update and records the item in items.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/** 基于AbsoluteLayout容器的实现：用于显示一个绝对布局容器。 */
public final class AbsoluteLayoutItem extends ViewItem
{
	public AbsoluteLayoutItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		//创建一个绝对布局的容器
		return new AbsoluteLayout(this.context);
	}

	/**
	 * Anything that is not a ControlItem is ignored without any message.
	 */
	@Override
	public final void addItem(ActivityBase mi)
	{
		//如果要添加的对象是一个控件项（ControlItem），则处理
		if (mi instanceof ControlItem)
		{
			//获取要添加的View对象
			ControlItem item = (ControlItem)mi;
			//添加View对象到容器
			((AbsoluteLayout)super.getRootView()).addView(item.getView());
			//将添加的View对象置于最前
			item.view.bringToFront();
			//如果View对象的视图状态是visible
			if (item.view.getVisibility() == View.VISIBLE)
			{
				//先隐藏再显示
				item.view.setVisibility(View.INVISIBLE);
				item.view.setVisibility(View.VISIBLE);
			}
			//否则先显示，后隐藏
			else
			{
				item.view.setVisibility(View.VISIBLE);
				item.view.setVisibility(View.INVISIBLE);
			}
			//更新指定控件项
			item.update();
			items.add(item);
		}
	}

	@Override
	public final View getView()
	{
		return super.getRootView();
	}
}
