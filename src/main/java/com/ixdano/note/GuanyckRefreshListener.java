package com.ixdano.note;

/** 实现简单的RefreshCallback接口：后台任务完成后退出应用。 */
final class GuanyckRefreshListener implements RefreshCallback
{
	private GuanyckActivity activity;
	
	GuanyckRefreshListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	/**
	 * Runs when the background task completes.
	 */
	@Override
	public final void refresh()
	{
		activity.exitApp();
	}
}
