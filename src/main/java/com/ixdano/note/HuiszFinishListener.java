/*
 * Action that finishes the HuiszActivity it was built with.
 */
package com.ixdano.note;

/** 实现简单的Action接口：退出指定的活动。 */
final class HuiszFinishListener implements Action
{
	private HuiszActivity activity;
	
	HuiszFinishListener(HuiszActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.finish();
	}
}
