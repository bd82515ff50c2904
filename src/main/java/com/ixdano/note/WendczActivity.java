/*
 * Screen of buttons for one note, built as a black 175 by 190 dp root that holds a scrolling
 * vertical column. bindListeners sets dataListener first, and BaseActivity.onCreate then passes
 * the incoming text to it before refreshView runs. editScreen and renameScreen only supply their
 * classes to startScreen.
 */
package com.ixdano.note;

/**
 * Actions for one note, opened by a long press in the note list. The note path arrives through
 * dataListener.
 */
public class WendczActivity extends BaseActivity
{
	public String notePath;
	public BaseActivity editScreen = new BianjwdActivity();
	public BaseActivity renameScreen = new ZhongmmwdActivity();
	private ScrollItem scrollLayout;
	private RowLayout contentLayout;
	private TextItem closeText;
	private ButtonItem editButton;
	private ButtonItem renameButton;
	private ButtonItem deleteButton;

	@Override
	public final void bindListeners()
	{
		// Must be assigned here, because onCreate hands over the text right after bindListeners
		// returns and skips the handover when dataListener is null.
		dataListener = new TitleSetter(this);
		closeText.clickListener = new CloseListener(this);
		editButton.clickListener = new OpenNoteListener(this);
		renameButton.clickListener = new ReopenNoteListener(this);
		// A tap only shows a hint; the long press moves the note to the trash.
		deleteButton.clickListener = new LongPressDeleteListener(this);
		deleteButton.longClickListener = new MoveToTrashListener(this);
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
		// Added before sizing, so its padding, width and height are applied with the ScrollView as
		// parent.
		scrollLayout.addItem(contentLayout);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		// Vertical column with height -2, so content taller than the screen scrolls.
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-2);

		closeText = new TextItem(this);
		contentLayout.addItem(closeText);
		closeText.setText("← 笔记操作");
		closeText.setPadding(7);
		closeText.setFont("Fonts/Bold.ttf");
		closeText.setTextSize(18);
		closeText.setTextColor("#FF2E6BFF");
		closeText.setWidth(-1);
		// The header is full width, so the whole row reacts to taps, not just the arrow text.
		closeText.enableRipple();
		closeText.setHeight(-2);

		editButton = new ButtonItem(this);
		contentLayout.addItem(editButton);
		editButton.setMarginBottom(5);
		editButton.setText("编辑");
		editButton.setBackgroundColor("#222222");
		editButton.setTextSize(16);
		editButton.setTextColor("#FFFFFF");
		editButton.setWidth(-1);
		editButton.setCornerRadius(30);
		editButton.setHeight(-2);

		renameButton = new ButtonItem(this);
		contentLayout.addItem(renameButton);
		renameButton.setMarginBottom(5);
		renameButton.setText("重命名");
		renameButton.setBackgroundColor("#222222");
		renameButton.setTextSize(16);
		renameButton.setTextColor("#FFFFFF");
		renameButton.setWidth(-1);
		renameButton.setCornerRadius(30);
		renameButton.setHeight(-2);

		deleteButton = new ButtonItem(this);
		contentLayout.addItem(deleteButton);
		// The larger bottom margin on the last button leaves space below it at the end of the
		// scroll.
		deleteButton.setMarginBottom(25);
		deleteButton.setText("删除");
		deleteButton.setBackgroundColor("#FFE81717");
		deleteButton.setTextSize(16);
		deleteButton.setTextColor("#FFFFFF");
		deleteButton.setWidth(-1);
		deleteButton.setCornerRadius(30);
		deleteButton.setHeight(-2);

		return layout;
	}
}
