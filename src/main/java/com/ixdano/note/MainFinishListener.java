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
	 * reloadData ends the app: every screen of the task is finished.
	 */
	@Override
	public final void perform()
	{
		activity.reloadData();
	}
}
