/*
 * Deletes the trash file at the activity's selectedPath, shows a toast, reloads the trash entries
 * and list, then dismisses the trash dialog.
 */
package com.ixdano.note;

/** 实现简单的DeleteCallback接口：永久删除选中的笔记。 */
final class DeletePermanentlyListener implements DeleteCallback
{
	private HuiszActivity activity;
	
	DeletePermanentlyListener(HuiszActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void deletePermanently()
	{
		//用户确认永久删除
		FileUtils.deleteFile(activity.selectedPath);
		activity.showToast("笔记已永久删除");
		activity.loadTrashNotes();
		activity.trashList.reload();
		activity.trashDialog.dialog.dismiss();
	}
}
