/*
 * Work that TaskExecutor runs off the main thread; the value it returns is ignored.
 */
package com.ixdano.note;

/** 在后台线程执行的任务接口。 */
public interface BackgroundTask
{
	public Object clearCache();
}
