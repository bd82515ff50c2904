/*
 * ControlItem whose view is a horizontal-style ProgressBar; setIndeterminate switches that view to
 * indeterminate mode, and getProgressBar returns the same view cast to ProgressBar.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** 基于ProgressBar控件的实现：用于显示进度条。 */
public final class ProgressBarItem extends ControlItem
{
	public ProgressBarItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		//创建一个水平样式的进度条
		return new ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal);
	}

	public final void setIndeterminate()
	{
		((ProgressBar)super.getView()).setIndeterminate(true);
	}

	public final ProgressBar getProgressBar()
	{
		return (ProgressBar)super.getView();
	}
}
