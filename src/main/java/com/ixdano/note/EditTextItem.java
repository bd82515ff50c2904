/*
 * A TextItem backed by an EditText that adds text access, insertion at the cursor, hints, line
 * modes and an optional 1 dp border. createView attaches a TextChangeRelay built from this item.
 * textChangeListener is a plain field, so it can be set after construction.
 */
package com.ixdano.note;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/** 基于EditText控件的实现：用于输入文本，文本每次变化时通知textChangeListener。 */
public final class EditTextItem extends TextItem
{
	public TextChangeCallback textChangeListener;
	private boolean border;
	/**
	 * Kept even while no border is drawn, so enableBorder uses the last color set.
	 */
	private int borderColor = Color.WHITE;

	public EditTextItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		EditText editText = new EditText(this.context);
		editText.addTextChangedListener(new TextChangeRelay(this));
		return editText;
	}

	public final String getText()
	{
		return ((EditText)view).getText().toString();
	}

	/**
	 * position must lie within the current text; 0 puts the text at the start.
	 */
	public final void insert(int position, String text)
	{
		((EditText)view).getText().insert(position, text);
	}

	public final int getCursorPosition()
	{
		// Returns the selection start, which is the caret position when nothing is selected.
		return ((EditText)view).getSelectionStart();
	}

	public final void setHint(String hint)
	{
		((EditText)view).setHint(hint);
	}

	public final void setHintColor(String color)
	{
		((EditText)view).setHintTextColor(Color.parseColor(color));
	}

	public final void setMultiLine()
	{
		((EditText)view).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
	}

	public final void setSingleLine()
	{
		setSingleLine(true);
	}

	public final void setSingleLine(boolean singleLine)
	{
		((EditText)view).setSingleLine(singleLine);
	}

	/** 边框只在enableBorder之后画出。 */
	public final void enableBorder()
	{
		border = true;
		shape().setStroke(dp(1), borderColor);
	}

	public final void setBorderColor(String color)
	{
		borderColor = Color.parseColor(color);
		if (border)
		{
			shape().setStroke(dp(1), borderColor);
		}
	}
}
