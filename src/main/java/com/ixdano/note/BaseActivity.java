/*
 * Base screen that builds its view tree from ControlItem wrappers and wires callbacks to it.
 * Subclasses supply buildLayout and bindListeners, and onCreate calls them in that order, so
 * listeners can refer to items the layout created. A text extra sent through startScreen reaches
 * dataListener before refreshView runs. resumeListener runs on every resume, and back presses go
 * to backListener only after interceptBack.
 */
package com.ixdano.note;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 所有界面的基类：onCreate依次建立布局、绑定监听器、把传入的文本交给dataListener，最后调用refreshView。
 */
public abstract class BaseActivity extends Activity
{
	/** startScreen(screen, text)传递文本时使用的Intent附加数据名。 */
	static final String EXTRA_TEXT = "text";

	public TextSetter dataListener;
	public ResumeCallback resumeListener;
	public Action backListener;
	public ProgressDialog progressDialog;
	private boolean backIntercepted;

	public abstract ControlItem buildLayout();

	public abstract void bindListeners();

	/** 布局和监听器都准备好之后调用。 */
	public void refreshView()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FileUtils.initPrefs(this, "Omonote");
		View root = buildLayout().getView();
		// The root has no parent, so any setWidth or setHeight call on it made update store
		// FrameLayout params, and those are what setContentView receives here.
		setContentView(root, root.getLayoutParams());
		bindListeners();
		String text = getIntent().getStringExtra(EXTRA_TEXT);
		// Called only when a text extra exists and bindListeners set a dataListener; otherwise the
		// extra is ignored.
		if (text != null && dataListener != null)
		{
			dataListener.onChanged(text);
		}
		refreshView();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (resumeListener != null)
		{
			resumeListener.onRefresh();
		}
	}

	/** 此后返回键交给backListener处理。 */
	public final void interceptBack()
	{
		backIntercepted = true;
	}

	@Override
	public void onBackPressed()
	{
		// The flag is never cleared, and a null backListener falls back to the normal back
		// behaviour.
		if (backIntercepted && backListener != null)
		{
			backListener.perform();
		}
		else
		{
			super.onBackPressed();
		}
	}

	public final void keepScreenOn()
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public final void showToast(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public final void showDialog(String title, String message)
	{
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
	}

	/** 打开与screen同类的界面。 */
	public final void startScreen(BaseActivity screen)
	{
		// Only the class of screen is used; the given instance is never shown, and its fields do
		// not travel to the new screen.
		startActivity(new Intent(this, screen.getClass()));
	}

	/** 打开与screen同类的界面，并把text交给它的dataListener。 */
	public final void startScreen(BaseActivity screen, String text)
	{
		startActivity(new Intent(this, screen.getClass()).putExtra(EXTRA_TEXT, text));
	}

	/** 关闭本任务中的所有界面，退出应用。 */
	public final void exitApp()
	{
		finishAffinity();
	}
}
