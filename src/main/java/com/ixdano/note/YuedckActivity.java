/*
 * Lays out a scrolling column inside a 175 by 190 black layout: a title, an indeterminate progress
 * bar and a white body text. ReadTextListener, installed as dataListener, puts the base name in
 * the title and stores filePath before setting loadTimer's interval. ReadLoadedListener then reads
 * that path into the body and hides the progress bar, so filePath must be set before that callback
 * runs. Tapping the title runs YuedckFinishListener, and each refresh calls keepScreenOn and
 * focuses the scroll view.
 */
package com.ixdano.note;

import android.os.Bundle;

/**
 * Reader screen for one note. The path arrives through dataListener, and the body is filled in
 * later by the loadTimer callback.
 */
public class YuedckActivity extends BaseActivity
{
	private ScrollItem scrollLayout;
	private RowLayout contentLayout;
	public TextItem titleView;
	public ProgressBarItem loadingView;
	public TextItem bodyView;

	public String filePath;
	public ListenerHolder loadTimer = new ListenerHolder();
    
	/**
	 * Each construction overwrites it, so it refers to the most recently constructed reader;
	 * refreshView and bindListeners go through it.
	 */
	private static YuedckActivity instance;
    public YuedckActivity()
    {
        instance = this;
    }
    
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
	
	

	@Override
	public final void refreshView()
	{
		super.refreshView();
		instance.keepScreenOn();
		scrollLayout.requestFocus();
	}



	@Override
	public final void bindListeners()
	{
		instance.dataListener = new ReadTextListener(this);
		// loadTimer is a ListenerHolder, not a widget. ReadTextListener sets its interval, and
		// ReadLoadedListener then loads the body.
		loadTimer.callback = new ReadLoadedListener(this);
		titleView.clickListener = new YuedckFinishListener(this);
	}




	@Override
	public final ControlItem buildLayout()
	{
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);



		scrollLayout = new ScrollItem(this);
		layout.addItem(scrollLayout);
		scrollLayout.getView().setId(4);
		scrollLayout.setWidth(-1);
		scrollLayout.setHeight(-1);

		contentLayout = new RowLayout(this);
		scrollLayout.addItem(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);

		titleView = new TextItem(this);
		contentLayout.addItem(titleView);
		titleView.getView().setId(4);
		// Placeholder that ReadTextListener replaces with the note's base name.
		titleView.setText("抬腕笔记");
		titleView.setPadding(7);
		titleView.setFont("Fonts/Bold.ttf");
		titleView.setTextSize(18);
		titleView.setTextColor("#FF2E6BFF");
		titleView.setWidth(-1);
		titleView.center();
		titleView.setHeight(-1);

		loadingView = new ProgressBarItem(this);
		contentLayout.addItem(loadingView);
		loadingView.getProgressBar().setId(14);
		loadingView.setWidth(-1);
		// ReadLoadedListener hides this bar once the body text is in place.
		loadingView.setIndeterminate();
		loadingView.setHeight(-2);

		bodyView = new TextItem(this);
		contentLayout.addItem(bodyView);
		bodyView.getView().setId(5);
		bodyView.setMarginBottom(25);
		// This loading text stays until ReadLoadedListener replaces it with the file content.
		bodyView.setText("正在载入...");
		bodyView.setTextSize(16);
		bodyView.setTextColor("#FFFFFF");
		bodyView.setWidth(-1);
		bodyView.setHeight(-1);




		return layout;
	}






}
