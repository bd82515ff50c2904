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
		// The chosen trash file path is kept in emptyHint, so restore and permanent delete act on
		// it later.
		activity.emptyHint = Storage.rootPath + "/Omonote/trash/" + activity.trashList.getItem(position) + ".omon";
		activity.trashItem.setTitle(activity.trashList.getItem(position));
		activity.trashItem.setMessage("你可以恢复此笔记，或将其永久删除");
		activity.trashItem.setPositiveText("恢复");
		activity.trashItem.setNegativeText("永久删除");
		// Dismissing the dialog leaves the file untouched.
		activity.trashItem.setCancelable(true);
		activity.trashItem.show();
	}
}
