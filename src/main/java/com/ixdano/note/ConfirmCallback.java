/*
 * Run by EmptyItem when the dialog's positive button is tapped.
 */
package com.ixdano.note;

/** 对话框确认按钮的接口。 */
public interface ConfirmCallback
{
	public void onConfirm();
}
