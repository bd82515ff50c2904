/*
 * Checks the write-storage permission; if it is denied, shows a toast and requests it, otherwise
 * records that the terms were read, finishes, and opens the note list screen.
 */
package com.ixdano.note;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

final class StoragePermissionListener implements Action
{
	private MainActivity activity;
	
	StoragePermissionListener(MainActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		//检查是否缺少存储空间权限
		String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		boolean denied = false;
		for (String permission : permissions)
		{
			// The loop stops at the first denied permission; with a single entry in the array,
			// this is one check.
			if (ContextCompat.checkSelfPermission(this.activity.permissionContext.holder.activity, permission) == PackageManager.PERMISSION_DENIED)
			{
				denied = true;
				break;
			}
		}
		if (denied)
		{
			//提示请到设置中打开读写存储空间权限
			this.activity.showToast("请到设置中开启存储空间权限");
			//申请权限
			Activity target = (Activity)this.activity.permissionContext.context;
			// The request code 1000 is what identifies this request when the permission result
			// comes back to the activity.
			ActivityCompat.requestPermissions(target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else
		{
			//保存用户已经阅读条款和隐私政策
			FileUtils.saveBoolean("服务条款", true);
			this.activity.finish();
			this.activity.startScreen(this.activity.noteListScreen);
		}
	}
}
