package com.ixdano.note;

/** 实现简单的Action接口：在指定活动中打开指定的项。 */
final class GuanyckOpenListener implements Action
{
	private GuanyckActivity activity;
	
	GuanyckOpenListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	/**
	 * Opens whatever activity.privacyScreen holds when the action runs.
	 */
	@Override
	public final void perform()
	{
		activity.startScreen(activity.privacyScreen);
	}
}
