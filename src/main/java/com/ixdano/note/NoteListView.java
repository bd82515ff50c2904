/*
 * Shows note names in a ListView and forwards row taps and long presses as positions. A long press
 * with a listener set is consumed, so no tap follows it. The adapter and items share one list, so
 * adapter changes show up in items, while direct changes to items need reload.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/** 基于ListView控件的实现：显示一列笔记名，轻点交给itemClickListener，长按交给itemEditListener。 */
public final class NoteListView extends ControlItem
{
	public final ArrayList<String> items = new ArrayList<String>();
	public ItemClickCallback itemClickListener;
	public ItemSelectListener itemEditListener;
	private ArrayAdapter<String> adapter;

	public NoteListView(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		ListView listView = new ListView(this.context);
		listView.setOnItemClickListener((parent, v, position, id) -> {
			if (itemClickListener != null) itemClickListener.onItemClick(position);
		});
		listView.setOnItemLongClickListener((parent, v, position, id) -> {
			if (itemEditListener == null) return false;
			itemEditListener.onItemSelected(position);
			return true;
		});
		return listView;
	}

	private ArrayAdapter<String> adapter()
	{
		//items在父类构造时尚未创建，所以适配器在第一次使用时才建立
		if (adapter == null)
		{
			// simple_list_item_1 draws each string as a single TextView row.
			adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
			((ListView)view).setAdapter(adapter);
		}
		return adapter;
	}

	public final void addItem(String item)
	{
		adapter().add(item);
	}

	public final void clearItems()
	{
		adapter().clear();
	}

	public final String getItem(int position)
	{
		// Reads items directly, so it works before the adapter exists; position must be within
		// range.
		return items.get(position);
	}

	public final void reload()
	{
		adapter().notifyDataSetChanged();
	}
}
