package com.ixdano.note;

/** 实现单击列表项的接口：用于单击一个已经删除的笔记，弹出指定的对话框。 */
final class TrashItemClickListener implements ItemClickCallback
{
	private HuiszActivity activity;
	
	TrashItemClickListener(HuiszActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void onItemClick(int position)
	{
		// The chosen trash file path is kept in selectedPath, so restore and permanent delete act on
		// it later.
		activity.selectedPath = Storage.rootPath + "/Omonote/trash/" + activity.trashList.getItem(position) + ".omon";
		activity.trashDialog.setTitle(activity.trashList.getItem(position));
		activity.trashDialog.setMessage("你可以恢复此笔记，或将其永久删除");
		activity.trashDialog.setPositiveText("恢复");
		activity.trashDialog.setNegativeText("永久删除");
		// Dismissing the dialog leaves the file untouched.
		activity.trashDialog.setCancelable(true);
		activity.trashDialog.show();
	}
}
