/*
 * Wraps a ScrollView, which extends FrameLayout, so children added here get FrameLayout params
 * that include margins.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/** 基于ScrollView容器的实现：让唯一的子控件可以上下滚动。 */
public final class ScrollItem extends ViewItem
{
	public ScrollItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		return new ScrollView(this.context);
	}
}
