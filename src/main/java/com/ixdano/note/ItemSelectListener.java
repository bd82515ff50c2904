/*
 * NoteListView calls this on a long press and passes the row position.
 */
package com.ixdano.note;

/** 长按列表项的接口。 */
public interface ItemSelectListener
{
	public void onItemSelected(int position);
}
