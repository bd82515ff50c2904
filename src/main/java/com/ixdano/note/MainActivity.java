/*
 * Start screen that shows the terms prompt in a scrolling column. Once the saved terms flag is
 * true, it hides the prompt and starts a 500 ms timer instead. onCreate calls buildLayout, then
 * bindListeners, then refreshView, so the timer's callback is already set when refreshView starts
 * it. The screen fields are passed to startScreen only for their class.
 */
package com.ixdano.note;

/**
 * Start screen. On a first run it shows the terms prompt; once the terms were accepted, the splash
 * timer opens the note list by itself.
 */
public class MainActivity extends BaseActivity
{
	public ActivityContext permissionContext = new ActivityContext(this);
	public BaseActivity noteListScreen = new ZhuckActivity();
	public BaseActivity privacyScreen = new YinszcActivity();
	public ListenerHolder splashTimer = new ListenerHolder();
	private ScrollItem scrollLayout;
	private RowLayout contentLayout;
	private TextItem titleText;
	private TextItem messageText;
	private TextItem linkText;
	private ButtonItem agreeButton;
	private ButtonItem refuseButton;

	@Override
	public final void refreshView()
	{
		super.refreshView();
		// The flag is saved by StoragePermissionListener when the user agrees.
		if (FileUtils.loadBoolean("服务条款", false))
		{
			// Only the prompt is hidden, which leaves the black root showing; MainStartListener
			// first runs 500 ms after this call.
			scrollLayout.setVisible(false);
			splashTimer.setInterval(500);
		}
	}

	@Override
	public final void bindListeners()
	{
		splashTimer.callback = new MainStartListener(this);
		linkText.clickListener = new MainNavListener(this);
		agreeButton.clickListener = new StoragePermissionListener(this);
		refuseButton.clickListener = new MainFinishListener(this);
	}

	@Override
	public final ControlItem buildLayout()
	{
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		// The root is 175 by 190 dp, converted to pixels by dp().
		layout.setWidth(175);
		layout.setHeight(190);

		scrollLayout = new ScrollItem(this);
		// Each item is added before it is sized, so every setter's update builds params for the
		// real parent, including LinearLayout weights.
		layout.addItem(scrollLayout);
		scrollLayout.setWidth(-1);
		scrollLayout.setHeight(-1);

		contentLayout = new RowLayout(this);
		scrollLayout.addItem(contentLayout);
		contentLayout.setPadding(7);
		contentLayout.setWidth(-1);
		// 1 is LinearLayout.VERTICAL, which stacks title, message, link and buttons top to bottom.
		// Height -2 lets the column grow past the screen so the ScrollView can scroll.
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-2);

		titleText = new TextItem(this);
		contentLayout.addItem(titleText);
		titleText.setText("欢迎使用瓯默笔记");
		titleText.setPadding(7);
		titleText.setFont("Fonts/Bold.ttf");
		titleText.setTextSize(18);
		titleText.setTextColor("#FF2E6BFF");
		titleText.setWidth(-1);
		titleText.setHeight(-2);

		messageText = new TextItem(this);
		contentLayout.addItem(messageText);
		messageText.setText("使用前请阅读并同意服务条款和隐私政策。瓯默笔记需要存储空间权限来保存你的笔记。");
		messageText.setTextSize(14);
		messageText.setTextColor("#FFFFFF");
		messageText.setWidth(-1);
		messageText.setHeight(-2);

		linkText = new TextItem(this);
		contentLayout.addItem(linkText);
		linkText.setMarginTop(5);
		linkText.setMarginBottom(5);
		linkText.setText("瓯默笔记服务条款/隐私政策");
		linkText.setTextSize(13);
		linkText.setTextColor("#999999");
		// -2 keeps the link only as wide as its text, so only the text itself reacts to taps.
		linkText.setWidth(-2);
		linkText.enableRipple();
		linkText.setUnderline();
		linkText.setHeight(-2);

		agreeButton = new ButtonItem(this);
		contentLayout.addItem(agreeButton);
		agreeButton.setMarginBottom(5);
		agreeButton.setText("同意");
		agreeButton.setBackgroundColor("#FF2E6BFF");
		agreeButton.setTextSize(16);
		agreeButton.setTextColor("#FFFFFF");
		agreeButton.setWidth(-1);
		agreeButton.setCornerRadius(15);
		agreeButton.setHeight(-2);

		refuseButton = new ButtonItem(this);
		contentLayout.addItem(refuseButton);
		refuseButton.setText("拒绝");
		refuseButton.setBackgroundColor("#333333");
		refuseButton.setTextSize(16);
		refuseButton.setTextColor("#FFFFFF");
		refuseButton.setWidth(-1);
		refuseButton.setCornerRadius(15);
		refuseButton.setHeight(-2);

		return layout;
	}
}
