/*
 * Menu screen: a black 175 by 190 dp root holding a scrolling vertical column with a back header
 * and four full-width buttons. The three screen fields are passed to startScreen only for their
 * class, so creating them here shows nothing. Each button's action lives in the listener that
 * bindListeners attaches, and each listener is built with this screen so it can reach these
 * fields.
 */
package com.ixdano.note;

/**
 * Menu screen, opened by the avatar icon of the note list.
 */
public class YingycdActivity extends BaseActivity
{
	public BaseActivity watchImportScreen = new DaorbjActivity();
	public BaseActivity trashScreen = new HuiszActivity();
	public BaseActivity aboutScreen = new GuanyckActivity();
	private ScrollItem scrollLayout;
	private RowLayout contentLayout;
	private TextItem backText;
	private ButtonItem importButton;
	private ButtonItem trashButton;
	private ButtonItem aboutButton;
	private ButtonItem settingsButton;

	@Override
	public final void bindListeners()
	{
		// Runs after buildLayout in onCreate, so every button field is already set when its
		// listener is attached.
		backText.clickListener = new FinishListener(this);
		importButton.clickListener = new OpenDraftListener(this);
		trashButton.clickListener = new OpenTrashListener(this);
		aboutButton.clickListener = new OpenSavedListener(this);
		settingsButton.clickListener = new ShowSettingsListener(this);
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
		scrollLayout.setWidth(-1);
		scrollLayout.setHeight(-1);

		contentLayout = new RowLayout(this);
		// Added before sizing, so padding, width and height are applied with the ScrollView as
		// parent.
		scrollLayout.addItem(contentLayout);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		// Vertical with height -2, so a column taller than the screen scrolls instead of being cut
		// off.
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-2);

		backText = new TextItem(this);
		contentLayout.addItem(backText);
		backText.setText("← 菜单");
		backText.setPadding(7);
		backText.setFont("Fonts/Bold.ttf");
		backText.setTextSize(18);
		backText.setTextColor("#FF2E6BFF");
		backText.setWidth(-1);
		// The header is full width, so the whole row takes the tap, not just the text.
		backText.enableRipple();
		backText.setHeight(-2);

		importButton = new ButtonItem(this);
		contentLayout.addItem(importButton);
		importButton.setMarginBottom(5);
		importButton.setText("导入笔记");
		importButton.setBackgroundColor("#222222");
		importButton.setTextSize(16);
		importButton.setTextColor("#FFFFFF");
		importButton.setWidth(-1);
		importButton.setCornerRadius(30);
		importButton.setHeight(-2);

		trashButton = new ButtonItem(this);
		contentLayout.addItem(trashButton);
		trashButton.setMarginBottom(5);
		trashButton.setText("最近删除");
		trashButton.setBackgroundColor("#222222");
		trashButton.setTextSize(16);
		trashButton.setTextColor("#FFFFFF");
		trashButton.setWidth(-1);
		trashButton.setCornerRadius(30);
		trashButton.setHeight(-2);

		aboutButton = new ButtonItem(this);
		contentLayout.addItem(aboutButton);
		aboutButton.setMarginBottom(5);
		aboutButton.setText("关于");
		aboutButton.setBackgroundColor("#222222");
		aboutButton.setTextSize(16);
		aboutButton.setTextColor("#FFFFFF");
		aboutButton.setWidth(-1);
		aboutButton.setCornerRadius(30);
		aboutButton.setHeight(-2);

		settingsButton = new ButtonItem(this);
		contentLayout.addItem(settingsButton);
		// The last button's 25 dp bottom margin leaves space at the end of the scrolled column.
		settingsButton.setMarginBottom(25);
		settingsButton.setText("设置");
		settingsButton.setBackgroundColor("#222222");
		settingsButton.setTextSize(16);
		settingsButton.setTextColor("#FFFFFF");
		settingsButton.setWidth(-1);
		settingsButton.setCornerRadius(30);
		settingsButton.setHeight(-2);

		return layout;
	}
}
