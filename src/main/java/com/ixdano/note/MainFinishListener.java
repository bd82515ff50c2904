package com.ixdano.note;

/** 实现简单的Action接口：刷新指定活动中的数据。 */
final class MainFinishListener implements Action
{
	private MainActivity activity;
	
	MainFinishListener(MainActivity a)
	{
		this.activity = a;
	}
	
	/**
	 * Only reloads the activity's data; the activity is not finished.
	 */
	@Override
	public final void perform()
	{
		activity.reloadData();
	}
}
