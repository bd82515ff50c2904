/*
 * Builds the terms and privacy screen: a black fixed-size panel with a scrolling column that holds
 * a tappable title and the policy text. buildLayout creates the views and keeps them in fields.
 * bindListeners then reads titleText, so buildLayout must run first or titleText is still null
 * there.
 */
package com.ixdano.note;

/**
 * Terms of service and privacy policy text; tapping the title closes it.
 */
public class YinszcActivity extends BaseActivity
{
	private ScrollItem scrollLayout;
	private RowLayout contentLayout;
	private TextItem titleText;
	private TextItem bodyText;

	@Override
	public final void bindListeners()
	{
		// StartTest finds this title by its exact text and expects a click on it to finish the
		// screen.
		titleText.clickListener = new YinszcFinishListener(this);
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
		scrollLayout.addItem(contentLayout);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-2);

		titleText = new TextItem(this);
		contentLayout.addItem(titleText);
		titleText.setText("← 服务条款");
		titleText.setPadding(7);
		titleText.setFont("Fonts/Bold.ttf");
		titleText.setTextSize(18);
		titleText.setTextColor("#FF2E6BFF");
		titleText.setWidth(-1);
		titleText.enableRipple();
		titleText.setHeight(-2);

		bodyText = new TextItem(this);
		contentLayout.addItem(bodyText);
		bodyText.setMarginBottom(25);
		// StartTest reads the second visible text and checks it for the sentence saying notes are
		// never uploaded.
		bodyText.setText("瓯默笔记服务条款/隐私政策\n\n"
				+ "瓯默笔记是在手表上记笔记的应用。你的笔记以文本文件保存在本设备存储空间的Omonote文件夹中，删除的笔记先移到其中的“最近删除”。\n\n"
				+ "存储空间权限只用于保存、读取和导入笔记。导入时，瓯默笔记只读取抬腕笔记保存在本设备上的笔记。\n\n"
				+ "瓯默笔记不会把你的笔记上传或发送到任何地方。\n\n"
				+ "在“关于”中轻点“注销信息并退出”，会删除所有笔记、最近删除记录和设置，然后退出。");
		bodyText.setTextSize(14);
		bodyText.setTextColor("#FFFFFF");
		bodyText.setWidth(-1);
		bodyText.setHeight(-2);

		return layout;
	}
}
