/*
 * A TextItem whose view is a Button, so the text, color and size setters apply to it unchanged;
 * setAllCaps controls the button's capitalisation.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** 基于Button控件的实现：用于显示一个按钮。 */
public final class ButtonItem extends TextItem
{
	public ButtonItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		return new Button(this.context);
	}

	public final void setAllCaps(boolean allCaps)
	{
		((TextView)view).setAllCaps(allCaps);
	}
}
