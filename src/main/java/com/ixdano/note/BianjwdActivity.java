/*
 * Builds the note editing screen: a fixed 175 by 190 black layout with a loading message and an
 * indeterminate progress bar, a multi-line text field, a character count, and a footer with
 * newline and save buttons. buildLayout creates the views and bindListeners attaches behaviour to
 * them. Save and back each go to their own SaveNoteAction. The text field reports changes to a
 * CharCounterListener, and loadTimer carries a TextChangeListener callback. The static instance is
 * set by the constructor, and refreshView and bindListeners reach the activity through it.
 */
package com.ixdano.note;

import android.os.Bundle;
import android.view.Gravity;

public class BianjwdActivity extends BaseActivity {
    /**
     * Holds the most recently constructed BianjwdActivity, because the constructor overwrites it
     * each time. refreshView uses it rather than this for interceptBack, and bindListeners uses it
     * for the back and data listeners.
     */
    private static BianjwdActivity instance;
    public String notePath;
    public ProgressBarItem progressBar;
    public TextItem loadingText;
    public EditTextItem editText;
    public ButtonItem saveButton;
    public TextItem countText;
    private RowLayout contentLayout;
    private RowLayout bodyLayout;
    private RowLayout footerLayout;
    private ButtonItem newlineButton;
    public ListenerHolder loadTimer = new ListenerHolder();

    @Override
	public final void refreshView() {
		super.refreshView();
		instance.interceptBack();
		// Focus goes to the text field on every refresh, not only after the first build.
		editText.requestFocus();
	}
	
    @Override
    public final ControlItem buildLayout() {
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);
		
		contentLayout = new RowLayout(this);
		layout.addItem(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);
		
		bodyLayout = new RowLayout(this);
		contentLayout.addItem(bodyLayout);
		bodyLayout.getView().setId(3);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation(1);
		// The body row gets weight 6 and the footer row weight 1, both children of contentLayout.
		// countText sits between them with no weight.
		bodyLayout.setWeight(6);
		bodyLayout.setHeight(-2);
		
		loadingText = new TextItem(this);
		bodyLayout.addItem(loadingText);
		loadingText.getView().setId(10);
		loadingText.setMarginTop(13);
		loadingText.setText("正在读入文件...");
		loadingText.setTextSize(13);
		loadingText.setTextColor("#FFFFFF");
		loadingText.setWidth(-1);
		loadingText.setHeight(-2);
		
		progressBar = new ProgressBarItem(this);
		bodyLayout.addItem(progressBar);
		progressBar.getView().setId(9);
		progressBar.setWidth(-1);
		progressBar.setIndeterminate();
		progressBar.setHeight(-2);
		
		editText = new EditTextItem(this);
		bodyLayout.addItem(editText);
		editText.getView().setId(5);
		editText.setMarginTop(13);
		editText.setMarginBottom(5);
		editText.setPadding(5);
		editText.setMultiLine();
		editText.setSingleLine(false);
		editText.setTextSize(16);
		editText.setTextColor("#FFFFFF");
		editText.setWidth(-1);
		editText.setHint("修改内容");
		editText.setHintColor("#FFFFFF");
		editText.setCornerRadius(15);
		editText.enableBorder();
		editText.setBorderColor("#FFFFFF");
		editText.setGravity(Gravity.TOP);
		// Fixed height of 100 with top gravity keeps typed lines starting at the field's top edge.
		editText.setHeight(100);
		
		countText = new TextItem(this);
		contentLayout.addItem(countText);
		countText.getView().setId(11);
		countText.setMarginTop(5);
		countText.setMarginBottom(5);
		// Starts at 0/1000 and is set only here. After bindListeners, editText reports its text
		// changes to a CharCounterListener.
		countText.setText("0/1000");
		countText.setMarginRight(5);
		countText.setTextSize(13);
		countText.setTextColor("#999999");
		countText.setWidth(-1);
		countText.setMarginLeft(5);
		countText.setGravity(Gravity.RIGHT);
		countText.setHeight(-2);
		
		footerLayout = new RowLayout(this);
		contentLayout.addItem(footerLayout);
		footerLayout.getView().setId(4);
		footerLayout.setMarginBottom(13);
		footerLayout.setWidth(-1);
		footerLayout.setOrientation(0);
		footerLayout.setWeight(1);
		footerLayout.setGravity(Gravity.CENTER_VERTICAL);
		footerLayout.setHeight(-2);
		
		newlineButton = new ButtonItem(this);
		footerLayout.addItem(newlineButton);
		newlineButton.getView().setId(11);
		newlineButton.setText("换行");
		newlineButton.setBackgroundColor("#333333");
		newlineButton.setTextSize(16);
		newlineButton.setTextColor("#FFFFFF");
		newlineButton.setWidth(-2);
		newlineButton.setAllCaps(false);
		newlineButton.setWeight(1);
		newlineButton.setCornerRadius(15);
		newlineButton.setHeight(-2);
		
		saveButton = new ButtonItem(this);
		footerLayout.addItem(saveButton);
		saveButton.getView().setId(7);
		saveButton.setText("保存");
		saveButton.setBackgroundColor("#FF2E6BFF");
		saveButton.setTextSize(16);
		saveButton.setTextColor("#FFFFFF");
		saveButton.setWidth(-2);
		saveButton.setMarginLeft(2);
		saveButton.setAllCaps(false);
		saveButton.setWeight(1);
		saveButton.setCornerRadius(15);
		saveButton.setHeight(-2);
		
		return layout;
    }
	
    @Override
    public final void bindListeners() {
		// Must run after buildLayout, because it dereferences the buttons and editText created
		// there. loadTimer.callback goes into a timer owned by this activity, not attached to any
		// view.
		instance.backListener = new SaveNoteAction(this);
		// dataListener is a FileUtils built with this activity, so the instance's data events go
		// through FileUtils.
		instance.dataListener = new FileUtils(this);
		// This is a separate SaveNoteAction from the one on backListener, though both are built
		// from this activity.
		saveButton.clickListener = new SaveNoteAction(this);
		newlineButton.clickListener = new ItemClickListener(this);
		loadTimer.callback = new TextChangeListener(this);
		editText.textChangeListener = new CharCounterListener(this);
    }
	
    public BianjwdActivity(){
		instance = this;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
}
