/*
 * NoteListView passes the tapped row's zero-based position to this callback.
 */
package com.ixdano.note;

/** 轻点列表项的接口。 */
public interface ItemClickCallback
{
	public void onItemClick(int position);
}
