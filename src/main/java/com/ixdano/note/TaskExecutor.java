/*
 * Reads item.task on the worker thread and discards its result. completeListener is looked up only
 * after the work ends, on the main thread.
 */
package com.ixdano.note;

import android.os.AsyncTask;

/** 基于AsyncTask的实现：在后台执行SwitchItem的任务，完成后在主线程调用它的completeListener。 */
public final class TaskExecutor extends AsyncTask<Void, Void, Object>
{
	private final SwitchItem item;

	public TaskExecutor(SwitchItem item)
	{
		this.item = item;
	}

	@Override
	protected final Object doInBackground(Void... params)
	{
		return item.task.clearCache();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		if (item.completeListener != null)
		{
			item.completeListener.refresh();
		}
	}
}
