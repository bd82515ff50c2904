/*
 * A vertical or horizontal stack of child items. Its view is a LinearLayout, so children added
 * here get LinearLayout params and their weights take effect.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** 基于LinearLayout容器的实现：按行（0）或列（1）排列子控件。 */
public final class RowLayout extends ViewItem
{
	public RowLayout(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		return new LinearLayout(this.context);
	}

	public final void setOrientation(int orientation)
	{
		((LinearLayout)view).setOrientation(orientation);
	}
}
