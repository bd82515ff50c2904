/*
 * Holds the texts, the cancel flag and the button callbacks for an AlertDialog, while its own
 * blank View stays in the layout. The setters only store values. show builds a fresh dialog from
 * them on each call and keeps the last one in dialog.
 */
package com.ixdano.note;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** 不可见的控件项：保存一个对话框的文字和按钮监听器，show时显示对话框。 */
public final class EmptyItem extends ControlItem
{
	public AlertDialog dialog;
	public ConfirmCallback positiveListener;
	public DeleteCallback negativeListener;
	private String title, message, positiveText, negativeText;
	private boolean cancelable = true;

	public EmptyItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		return new View(this.context);
	}

	public final void setTitle(String text)
	{
		title = text;
	}

	public final void setMessage(String text)
	{
		message = text;
	}

	public final void setPositiveText(String text)
	{
		positiveText = text;
	}

	public final void setNegativeText(String text)
	{
		negativeText = text;
	}

	public final void setCancelable(boolean value)
	{
		cancelable = value;
	}

	public final void show()
	{
		// The callbacks are read when a button is tapped, so they may be assigned after show. When
		// a callback is null, its button just closes the dialog.
		dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(cancelable)
				.setPositiveButton(positiveText, (d, which) -> { if (positiveListener != null) positiveListener.onConfirm(); })
				.setNegativeButton(negativeText, (d, which) -> { if (negativeListener != null) negativeListener.deletePermanently(); })
				.show();
	}
}
