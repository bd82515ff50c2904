/*
 * Runs callback on the main looper once every interval milliseconds. setInterval first clears any
 * pending run, so repeated calls never stack, and the first tick comes one interval after the
 * call.
 */
package com.ixdano.note;

import android.os.Handler;
import android.os.Looper;

/** 计时器：每隔设定的毫秒数在主线程执行一次callback，间隔为0时停止。 */
public final class ListenerHolder implements Runnable
{
	public StartCallback callback;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval;

	public final void setInterval(int milliseconds)
	{
		interval = milliseconds;
		handler.removeCallbacks(this);
		if (milliseconds > 0)
		{
			handler.postDelayed(this, milliseconds);
		}
	}

	@Override
	public final void run()
	{
		//先安排下一次，回调中可以再调用setInterval(0)停止
		handler.postDelayed(this, interval);
		callback.perform();
	}
}
