package com.ixdano.note;

/** 实现简单的TextSetter接口：用于为笔记设置标题。 */
final class TitleSetter implements TextSetter
{
	private WendczActivity activity;
	
	TitleSetter(WendczActivity a)
	{
		this.activity = a;
	}

	/**
	 * Stores the note path on the activity only; nothing is saved or displayed here.
	 */
	@Override
	public final void onChanged(String path)
	{
		activity.notePath = path;
	}
}
