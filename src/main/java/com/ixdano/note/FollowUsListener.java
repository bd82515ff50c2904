/*
 * Action that shows a dialog listing the accounts to follow on a messaging service and a video
 * site.
 */
package com.ixdano.note;

/** 实现简单的Action接口：创建一个显示关注我们的对话框。 */
final class FollowUsListener implements Action
{
	private GuanyckActivity activity;
	
	FollowUsListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.showDialog("关注我们", "微信公众号\nExamplesoft\n\n哔哩哔哩\nExamplesoft");
	}
}
