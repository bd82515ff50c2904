/*
 * TaskExecutor calls this on the main thread after the task returns.
 */
package com.ixdano.note;

/** 后台任务完成后刷新的接口。 */
public interface RefreshCallback
{
	public void refresh();
}
