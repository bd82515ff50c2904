/*
 * On confirmation, shows a progress dialog while the activity's clearTask runs on the thread pool
 * executor.
 */
package com.ixdano.note;

import android.app.ProgressDialog;

final class LogoutConfirmListener implements ConfirmCallback
{
	private GuanyckActivity activity;
	
	LogoutConfirmListener(GuanyckActivity a)
	{
		this.activity = a;
	}

	@Override
	public final void onConfirm()
	{
		//如果进度条为null，则新建一个进度条
		if (activity.progressDialog == null)
		{
			// The dialog is created only on first use and reused afterwards, and it is not
			// cancelable, so the back key cannot dismiss it during the deletion.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
		}
		activity.progressDialog.setTitle("注销信息并退出");
		activity.progressDialog.setMessage("正在删除数据，完成后瓯默笔记会自动退出");
		activity.progressDialog.show();
		activity.clearTask.executeOnExecutor(TaskExecutor.THREAD_POOL_EXECUTOR);
	}
}
