/*
 * Action that shows the activity's dialog with a fixed download web address to open on a phone.
 */
package com.ixdano.note;

/** 实现简单的Action接口：创建一个显示下载网址的对话框。 */
final class DownloadUrlListener implements Action
{
	private GuanyckActivity activity;
	
	DownloadUrlListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.showDialog("在手机上打开以下网址", "https://www.examplesoft.example/download/omonote");
	}
}
