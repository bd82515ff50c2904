/*
 * A blank item that starts a new TaskExecutor on each executeOnExecutor call, because one
 * AsyncTask instance runs only once; task must be set before the call.
 */
package com.ixdano.note;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** 不可见的控件项：在后台执行task，完成后在主线程通知completeListener。 */
public final class SwitchItem extends ControlItem
{
	public BackgroundTask task;
	public RefreshCallback completeListener;

	public SwitchItem(Context context)
	{
		super(context);
	}

	@Override
	public final View createView()
	{
		return new View(this.context);
	}

	public final void executeOnExecutor(Executor executor)
	{
		new TaskExecutor(this).executeOnExecutor(executor);
	}
}
