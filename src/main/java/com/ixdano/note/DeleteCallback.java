/*
 * Run by EmptyItem when the dialog's negative button is tapped.
 */
package com.ixdano.note;

/** 对话框否定按钮的接口：用于永久删除。 */
public interface DeleteCallback
{
	public void deletePermanently();
}
