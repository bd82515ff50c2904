/*
 * On confirmation, fills the activity's lastConfirmDialog with a final warning that notes and
 * recent deletions will be erased, adds OK and Cancel labels, marks it not cancelable, and shows
 * it.
 */
package com.ixdano.note;

/** 实现简单的ConfirmCallback接口：显示一个对话框，提示用户做最后确认删除内容。 */
final class FinalDeleteConfirmListener implements ConfirmCallback
{
	private GuanyckActivity activity;
	
	FinalDeleteConfirmListener(GuanyckActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void onConfirm()
	{
		activity.lastConfirmDialog.setTitle("这是最后一次确认");
		activity.lastConfirmDialog.setMessage("你的笔记和最近删除记录即将永久抹掉");
		activity.lastConfirmDialog.setPositiveText("好");
		activity.lastConfirmDialog.setNegativeText("取消");
		activity.lastConfirmDialog.setCancelable(false);
		activity.lastConfirmDialog.show();
	}
}
