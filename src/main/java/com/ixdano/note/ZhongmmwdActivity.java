/*
 * Rename screen with one single-line title input above a confirm button, in a vertically centred
 * column. Incoming data reaches NewTitleTextListener, which keeps the full path in notePath and
 * puts only the base name in the input. The confirm button runs RenameNoteAction, which is built
 * with this activity. The static instance is set by the constructor and used by bindListeners to
 * install the data listener.
 */
package com.ixdano.note;

import android.os.Bundle;
import android.view.Gravity;

public class ZhongmmwdActivity extends BaseActivity
{
	private RowLayout rootLayout;
	/**
	 * Public so listeners built with this activity, such as NewTitleTextListener, can set its
	 * text.
	 */
	public EditTextItem titleInput;
	private ButtonItem confirmButton;

	/**
	 * Full path of the note being renamed, stored by NewTitleTextListener from the incoming data.
	 */
	public String notePath;
    
	private static ZhongmmwdActivity instance;
    public ZhongmmwdActivity()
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
	}



	@Override
	public final void bindListeners()
	{
		instance.dataListener = new NewTitleTextListener(this);
		confirmButton.clickListener = new RenameNoteAction(this);
	}




	@Override
	public final ControlItem buildLayout()
	{
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);



		rootLayout = new RowLayout(this);
		layout.addItem(rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setPadding(7);
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setGravity(Gravity.CENTER);
		rootLayout.setHeight(-1);

		titleInput = new EditTextItem(this);
		rootLayout.addItem(titleInput);
		titleInput.getView().setId(4);
		titleInput.setMarginTop(7);
		titleInput.setMarginBottom(7);
		titleInput.setPadding(5);
		titleInput.setTextSize(18);
		titleInput.setTextColor("#FFFFFF");
		titleInput.setWidth(-1);
		titleInput.setHint("输入新标题");
		titleInput.setHintColor("#999999");
		titleInput.setCornerRadius(15);
		titleInput.setSingleLine();
		titleInput.setBorderColor("#FFFFFF");
		titleInput.setHeight(-2);

		confirmButton = new ButtonItem(this);
		rootLayout.addItem(confirmButton);
		confirmButton.getView().setId(5);
		confirmButton.setMarginTop(7);
		confirmButton.setText("确定");
		confirmButton.setBackgroundColor("#FF2E6BFF");
		confirmButton.setTextSize(16);
		confirmButton.setTextColor("#FFFFFF");
		confirmButton.setWidth(-1);
		confirmButton.setCornerRadius(15);
		confirmButton.setHeight(-2);




		return layout;
	}






}
