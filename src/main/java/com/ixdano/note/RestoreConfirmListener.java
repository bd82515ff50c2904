package com.ixdano.note;

import java.io.File;
import java.io.IOException;

/** 实现简单的ConfirmCallback接口：恢复选中的已删除笔记。 */
final class RestoreConfirmListener implements ConfirmCallback
{
	private HuiszActivity activity;
	
	RestoreConfirmListener(HuiszActivity a)
	{
		this.activity = a;
	}

	@Override
	public final void onConfirm()
	{
		//恢复笔记
		FileUtils.makeDirs(Storage.rootPath + "/Omonote/data/");
		// The restored name is the trash file's base name, not its list title.
		String target = Storage.rootPath + "/Omonote/data/" + FileUtils.getBaseName(activity.selectedPath) + ".omon";
		// If the name resolves outside data, this returns with no toast and nothing moves.
		if (!isInsideFolder(Storage.rootPath + "/Omonote/data", target))
		{
			return;
		}
		// A note of the same name in data is not overwritten.
		if (FileUtils.fileExists(target))
		{
			activity.showToast("瓯默笔记中已有相同标题的内容");
			return;
		}
		FileUtils.moveFile(activity.selectedPath, target);
		activity.showToast("笔记已恢复");
		activity.loadTrashNotes();
		activity.trashList.reload();
		activity.trashDialog.dialog.dismiss();
	}

	/**
	 * Same rule as for import: strictly below folder, and false on error.
	 */
	private static boolean isInsideFolder(String folder, String path)
	{
		try
		{
			String base = new File(folder).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
