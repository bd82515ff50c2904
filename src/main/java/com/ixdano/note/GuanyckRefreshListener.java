package com.ixdano.note;

/** 实现简单的Refresh接口：用于刷新指定活动中的数据。 */
final class GuanyckRefreshListener implements RefreshCallback
{
	private GuanyckActivity activity;
	
	GuanyckRefreshListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	/**
	 * Reloads the activity's data whenever a refresh is requested.
	 */
	@Override
	public final void refresh()
	{
		activity.reloadData();
	}
}
