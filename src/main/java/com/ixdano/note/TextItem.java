/*
 * A TextView-based item. createView stays overridable, so ButtonItem and EditTextItem reuse every
 * text setter on their own views.
 */
package com.ixdano.note;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/** 基于TextView控件的实现：用于显示一段文本。 */
public class TextItem extends ControlItem
{
	public TextItem(Context context)
	{
		super(context);
	}

	@Override
	public View createView()
	{
		return new TextView(this.context);
	}

	public final void setText(String text)
	{
		((TextView)view).setText(text);
	}

	/**
	 * TextView.setTextSize(float) takes scaled pixels, so 18 means 18 sp, not dp.
	 */
	public final void setTextSize(int size)
	{
		((TextView)view).setTextSize(size);
	}

	public final void setTextColor(String color)
	{
		((TextView)view).setTextColor(Color.parseColor(color));
	}

	/** 字体从应用的assets中读取。 */
	public final void setFont(String asset)
	{
		((TextView)view).setTypeface(Typeface.createFromAsset(context.getAssets(), asset));
	}

	/** 轻点时显示波纹效果。 */
	public final void enableRipple()
	{
		FileUtils.styleButton(this, "#000000", "#333333");
	}

	public final void setUnderline()
	{
		TextView textView = (TextView)view;
		// The OR keeps the existing paint flags, such as antialiasing, and only adds the
		// underline.
		textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
