package com.ixdano.note;

/** 实现简单的Action接口：退出应用。 */
final class MainFinishListener implements Action
{
	private MainActivity activity;
	
	MainFinishListener(MainActivity a)
	{
		this.activity = a;
	}
	
	/**
	 * exitApp ends the app: every screen of the task is finished.
	 */
	@Override
	public final void perform()
	{
		activity.exitApp();
	}
}
