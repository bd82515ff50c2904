/*
 * Action that finishes the GuanyckActivity it was built with.
 */
package com.ixdano.note;

/** 实现简单的Action接口：让指定的活动退出。 */
final class GuanyckFinishListener implements Action
{
	private GuanyckActivity activity;
	
	GuanyckFinishListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.finish();
	}
}
