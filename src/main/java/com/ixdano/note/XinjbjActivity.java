/*
 * Builds the new-note form inside a black 175 by 190 dp root with no ScrollView; the column fills
 * the root and the content box takes the leftover height. refreshView focuses the content box once
 * the layout and listeners exist. CharCountWatcher is wired as the content box's
 * textChangeListener. titleInput, contentInput and counterLabel are public fields for the
 * listeners built with this screen.
 */
package com.ixdano.note;

import android.view.Gravity;

/**
 * New-note screen: an optional title, the content with its character counter, and the newline and
 * save buttons.
 */
public class XinjbjActivity extends BaseActivity
{
	public EditTextItem titleInput;
	public EditTextItem contentInput;
	public TextItem counterLabel;
	private RowLayout contentLayout;
	private RowLayout footerLayout;
	private ButtonItem newlineButton;
	private ButtonItem saveButton;

	@Override
	public final void refreshView()
	{
		super.refreshView();
		// Runs last in onCreate, so focus lands on the content box rather than on the title.
		contentInput.requestFocus();
	}

	@Override
	public final void bindListeners()
	{
		contentInput.textChangeListener = new CharCountWatcher(this);
		newlineButton.clickListener = new InsertLineListener(this);
		saveButton.clickListener = new SaveNoteListener(this);
	}

	@Override
	public final ControlItem buildLayout()
	{
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		layout.setHeight(190);

		contentLayout = new RowLayout(this);
		layout.addItem(contentLayout);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		// -1 makes the column fill the root, which gives the weighted content box space to take.
		contentLayout.setHeight(-1);

		titleInput = new EditTextItem(this);
		contentLayout.addItem(titleInput);
		titleInput.setPadding(5);
		titleInput.setSingleLine();
		titleInput.setTextSize(14);
		titleInput.setTextColor("#FFFFFF");
		titleInput.setWidth(-1);
		titleInput.setHint("标题（可不填）");
		titleInput.setHintColor("#999999");
		titleInput.setCornerRadius(15);
		// The border is enabled before setBorderColor, so the color call redraws the 1 dp stroke
		// right away.
		titleInput.enableBorder();
		titleInput.setBorderColor("#FFFFFF");
		titleInput.setHeight(-2);

		contentInput = new EditTextItem(this);
		contentLayout.addItem(contentInput);
		contentInput.setMarginTop(5);
		contentInput.setPadding(5);
		contentInput.setMultiLine();
		contentInput.setSingleLine(false);
		contentInput.setTextSize(16);
		contentInput.setTextColor("#FFFFFF");
		contentInput.setWidth(-1);
		contentInput.setHint("输入内容");
		contentInput.setHintColor("#999999");
		contentInput.setCornerRadius(15);
		contentInput.enableBorder();
		contentInput.setBorderColor("#FFFFFF");
		contentInput.setGravity(Gravity.TOP);
		contentInput.setWeight(1);
		// Height 0 with weight 1 makes the content box take whatever height the title, counter and
		// footer leave.
		contentInput.setHeight(0);

		counterLabel = new TextItem(this);
		contentLayout.addItem(counterLabel);
		counterLabel.setMarginTop(5);
		counterLabel.setMarginBottom(5);
		// The initial text, shown before any change to the content box.
		counterLabel.setText("0/1000");
		counterLabel.setTextSize(13);
		counterLabel.setTextColor("#999999");
		counterLabel.setWidth(-1);
		counterLabel.setGravity(Gravity.RIGHT);
		counterLabel.setHeight(-2);

		footerLayout = new RowLayout(this);
		contentLayout.addItem(footerLayout);
		footerLayout.setWidth(-1);
		// 0 is horizontal, so the two buttons sit side by side.
		footerLayout.setOrientation(0);
		footerLayout.setHeight(-2);

		newlineButton = new ButtonItem(this);
		footerLayout.addItem(newlineButton);
		newlineButton.setText("换行");
		newlineButton.setBackgroundColor("#333333");
		newlineButton.setTextSize(16);
		newlineButton.setTextColor("#FFFFFF");
		newlineButton.setWidth(-2);
		newlineButton.setAllCaps(false);
		// Both buttons wrap their text and have weight 1, so the spare width is split evenly
		// between them.
		newlineButton.setWeight(1);
		newlineButton.setCornerRadius(15);
		newlineButton.setHeight(-2);

		saveButton = new ButtonItem(this);
		footerLayout.addItem(saveButton);
		saveButton.setText("保存");
		saveButton.setBackgroundColor("#FF2E6BFF");
		saveButton.setTextSize(16);
		saveButton.setTextColor("#FFFFFF");
		saveButton.setWidth(-2);
		// A 2 dp gap between the two buttons, which is 4 px at density 2.0.
		saveButton.setMarginLeft(2);
		saveButton.setAllCaps(false);
		saveButton.setWeight(1);
		saveButton.setCornerRadius(15);
		saveButton.setHeight(-2);

		return layout;
	}
}
