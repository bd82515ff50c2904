/*
 * Action that fills the activity's logoutDialog with a warning that all notes will be erased from
 * this and other signed-in devices before the app exits, adds OK and Cancel labels, marks it not
 * cancelable, and shows it.
 */
package com.ixdano.note;

/** 实现简单的Action接口：显示对话框提示注销并退出瓯默笔记。 */
final class GuanyckLogoutListener implements Action
{
	private GuanyckActivity activity;
	
	GuanyckLogoutListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void perform()
	{
		activity.logoutDialog.setTitle("注销信息并退出");
		activity.logoutDialog.setMessage("此操作表示你希望撤回对服务条的款同意和隐私政策的授权。注销后瓯默笔记将无法继续为你提供服务，所有的笔记和最近删除记录将被从此设备和其它已登录Examplesoft ID的设备上永久抹掉，数据删除完成后瓯默笔记将自动退出。轻点\"好\"表示你已阅读以上内容，继续操作。");
		activity.logoutDialog.setPositiveText("好");
		activity.logoutDialog.setNegativeText("取消");
		activity.logoutDialog.setCancelable(false);
		activity.logoutDialog.show();
	}
}
