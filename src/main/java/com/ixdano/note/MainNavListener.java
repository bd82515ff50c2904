/*
 * Action that asks the MainActivity to start whatever its privacyScreen field holds.
 */
package com.ixdano.note;

/** 实现简单的Action接口：在首界面显示指定的界面。 */
final class MainNavListener implements Action
{
	private MainActivity activity;
	
	MainNavListener(MainActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.startScreen(activity.privacyScreen);
	}
}
