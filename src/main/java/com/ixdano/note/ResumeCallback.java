/*
 * BaseActivity.onResume calls this each time the screen comes to the front, including on first
 * start.
 */
package com.ixdano.note;

/** 界面回到前台时刷新的接口。 */
public interface ResumeCallback
{
	public void onRefresh();
}
