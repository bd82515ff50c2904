/*
 * Builds the about screen: a header row with a back link, then a scrollable vertical menu. The
 * menu shows version text, an image, follow and check-update buttons, a privacy link and a logout
 * link. Two empty dialog holders and a switch are added at the end of the menu with width and
 * height -2 and no other settings. They carry only the listeners and task set in bindListeners.
 * bindListeners dereferences every view buildLayout creates, so it must run after it.
 * privacyScreen is created with the activity, before any view exists.
 */
package com.ixdano.note;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

public class GuanyckActivity extends BaseActivity {
    /**
     * Created once at field initialisation and never reassigned in this class.
     */
    public BaseActivity privacyScreen = new YinszcActivity();
    private ScrollItem linksLayout;
    /**
     * Both sit in menuLayout and get only positive listeners: logoutDialog a
     * FinalDeleteConfirmListener and lastConfirmDialog a LogoutConfirmListener.
     */
    public EmptyItem logoutDialog ,lastConfirmDialog;
    public SwitchItem clearTask;
    private RowLayout contentLayout;
    private RowLayout aboutLayout;
    private TextItem backButton;
    private RowLayout menuLayout;
    private TextItem versionText;
    private PictureItem pictureItem;
    private  ButtonItem followButton;
    private ButtonItem checkUpdateButton;
    private TextItem privacyButton;
    private TextItem logoutButton;
	
    @Override
	public final void refreshView() {
		super.refreshView();
		// Each refresh puts focus on the scroll container, not on any single menu entry.
		linksLayout.requestFocus();
	}

    @Override
    public final ControlItem buildLayout() {
		AbsoluteLayoutItem layout = new AbsoluteLayoutItem(this);
		layout.setBackgroundColor("#000000");
		layout.setWidth(175);
		// Height is -1 here, where the editing and trash screens use a fixed 190.
		layout.setHeight(-1);
		
		contentLayout = new RowLayout(this);
		layout.addItem(contentLayout);
		contentLayout.getView().setId(1);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation(1);
		contentLayout.setHeight(-1);
		
		aboutLayout = new RowLayout(this);
		contentLayout.addItem(aboutLayout);
		aboutLayout.getView().setId(2);
		aboutLayout.setWidth(-1);
		aboutLayout.setOrientation(0);
		aboutLayout.setGravity(Gravity.CENTER_VERTICAL);
		aboutLayout.setHeight(-2);
		
		backButton = new TextItem(this);
		aboutLayout.addItem(backButton);
		backButton.getView().setId(2);
		backButton.setText("← 关于");
		backButton.setPadding(7);
		backButton.setFont("Fonts/Bold.ttf");
		backButton.setTextSize(18);
		backButton.setTextColor("#006DFF");
		backButton.setWidth(-1);
		backButton.enableRipple();
		backButton.setHeight(-2);
		
		// Everything below the header row lives inside this ScrollItem. The header with the back
		// link stays outside it.
		linksLayout = new ScrollItem(this);
		contentLayout.addItem(linksLayout);
		linksLayout.getView().setId(5);
		linksLayout.setWidth(-1);
		linksLayout.setHeight(-1);
		
		menuLayout = new RowLayout(this);
		linksLayout.addItem(menuLayout);
		menuLayout.getView().setId(6);
		menuLayout.setPadding(7);
		menuLayout.setWidth(-1);
		menuLayout.setOrientation(1);
		menuLayout.setGravity(Gravity.CENTER);
		menuLayout.setHeight(-1);
		
		versionText = new TextItem(this);
		menuLayout.addItem(versionText);
		versionText.getView().setId(7);
		versionText.setMarginTop(5);
		versionText.setText("瓯默笔记\nV22.11.3\nlumora.example");
		versionText.setTextSize(16);
		versionText.setTextColor("#FFFFFF");
		versionText.setWidth(-1);
		versionText.setGravity(Gravity.CENTER);
		versionText.setHeight(-2);
		
		pictureItem = new PictureItem(this);
		menuLayout.addItem(pictureItem);
		pictureItem.getView().setId(9);
		pictureItem.setMarginTop(5);
		pictureItem.setMarginBottom(5);
		pictureItem.setMarginRight(7);
		pictureItem.setImage("MainActivity/pic_about.jpg");
		pictureItem.setWidth(-1);
		pictureItem.setMarginLeft(7);
		// The image is drawn on a hardware layer. With adjustViewBounds, an Android ImageView
		// sizes its bounds to keep the picture's aspect ratio, so the height set to -2 follows the
		// width.
		pictureItem.imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		pictureItem.getView().setAdjustViewBounds(true);
		pictureItem.setHeight(-2);
		
		followButton = new ButtonItem(this);
		menuLayout.addItem(followButton);
		followButton.getView().setId(10);
		followButton.setMarginBottom(5);
		followButton.setText("关注我们");
		followButton.setBackgroundColor("#222222");
		followButton.setTextSize(16);
		followButton.setTextColor("#FFFFFF");
		followButton.setWidth(-1);
		followButton.setAllCaps(false);
		followButton.setCornerRadius(30);
		followButton.setHeight(-2);
		
		checkUpdateButton = new ButtonItem(this);
		menuLayout.addItem(checkUpdateButton);
		checkUpdateButton.getView().setId(10);
		checkUpdateButton.setMarginBottom(5);
		checkUpdateButton.setText("检查更新");
		checkUpdateButton.setBackgroundColor("#222222");
		checkUpdateButton.setTextSize(16);
		checkUpdateButton.setTextColor("#FFFFFF");
		checkUpdateButton.setWidth(-1);
		checkUpdateButton.setAllCaps(false);
		checkUpdateButton.setCornerRadius(30);
		checkUpdateButton.setHeight(-2);

		
		privacyButton = new TextItem(this);
		menuLayout.addItem(privacyButton);
		privacyButton.getView().setId(11);
		privacyButton.setMarginBottom(5);
		privacyButton.setText("瓯默笔记服务条款/隐私政策");
		privacyButton.setTextSize(13);
		privacyButton.setTextColor("#999999");
		privacyButton.setWidth(-2);
		privacyButton.enableRipple();
		privacyButton.setUnderline();
		privacyButton.setHeight(-2);
		
		logoutButton = new TextItem(this);
		menuLayout.addItem(logoutButton);
		logoutButton.getView().setId(11);
		logoutButton.setMarginBottom(32);
		logoutButton.setText("注销信息并退出");
		logoutButton.setTextSize(13);
		// Only the logout link is red, and it has the largest bottom margin in the menu, 32, above
		// the holders added after it.
		logoutButton.setTextColor("#FFE81717");
		logoutButton.setWidth(-2);
		logoutButton.enableRipple();
		logoutButton.setUnderline();
		logoutButton.setHeight(-2);
		
		logoutDialog = new EmptyItem(this);
		menuLayout.addItem(logoutDialog);
		logoutDialog.getView().setId(12);
		logoutDialog.setWidth(-2);
		logoutDialog.setHeight(-2);
		
		lastConfirmDialog = new EmptyItem(this);
		menuLayout.addItem(lastConfirmDialog);
		lastConfirmDialog.getView().setId(13);
		lastConfirmDialog.setWidth(-2);
		lastConfirmDialog.setHeight(-2);
		
		clearTask = new SwitchItem(this);
		menuLayout.addItem(clearTask);
		clearTask.getView().setId(15);
		clearTask.setWidth(-2);
		clearTask.setHeight(-2);
		
		return layout;
    }
	
    @Override
    public final void bindListeners() {
		backButton.clickListener = new GuanyckFinishListener(this);
		privacyButton.clickListener = new GuanyckOpenListener(this);
		logoutButton.clickListener = new GuanyckLogoutListener(this);
		logoutDialog.positiveListener = new FinalDeleteConfirmListener(this);
		lastConfirmDialog.positiveListener = new LogoutConfirmListener(this);
		// clearTask is the one item here given a task rather than a click listener. ClearCacheTask
		// takes no activity, while its completeListener, a GuanyckRefreshListener, does.
		clearTask.task = new ClearCacheTask();
		clearTask.completeListener = new GuanyckRefreshListener(this);
		followButton.clickListener = new FollowUsListener(this);
		checkUpdateButton.clickListener = new DownloadUrlListener(this);
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
}
