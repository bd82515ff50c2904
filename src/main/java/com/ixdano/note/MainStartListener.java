package com.ixdano.note;

/** 实现简单的StartCallback接口：启动首界面计时器并切换界面。 */
final class MainStartListener implements StartCallback
{
	private MainActivity activity;
	
	MainStartListener(MainActivity a)
	{
		this.activity = a;
	}

	@Override
	public final void perform()
	{
		// The timer stops (interval 0) and the activity finishes before the note list is shown.
		activity.splashTimer.setInterval(0);
		activity.finish();
		activity.startScreen(activity.noteListScreen);
	}
}
