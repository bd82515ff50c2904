/*
 * On a list click, copies the matching .txt note from the Lumora/noteplus folder into the data
 * folder as a .omon file with the same name, then refreshes the importable list; an existing name
 * only shows a toast.
 */
package com.ixdano.note;

import java.io.File;
import java.io.IOException;

/** 实现单击列表项的接口：用于单击可导入的笔记后直接导入此笔记。 */
final class NoteImportListener implements ItemClickCallback
{
	private DaorbjActivity activity;
	
	NoteImportListener(DaorbjActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public final void onItemClick(int position)
	{
		//如果指定的笔记不存在，则导入笔记
		if (!FileUtils.fileExists(Storage.rootPath + "/Omonote/data" + "/" + activity.noteList.getItem(position) + ".omon"))
		{
			//将记事+中的笔记复制到数据目录，文件名与列表中的名称相同
			String target = Storage.rootPath + "/Omonote/data/" + activity.noteList.getItem(position) + ".omon";
			// A name that resolves outside the data folder, such as one containing ../, returns
			// with nothing copied and no toast.
			if (!isInsideFolder(Storage.rootPath + "/Omonote/data", target))
			{
				return;
			}
			FileUtils.copyFile(Storage.rootPath + "/Lumora/noteplus" + "/" + activity.noteList.getItem(position) + ".txt", target);
			activity.showToast("笔记已导入");
			activity.loadImportableNotes();
			activity.noteList.reload();
		}
		else
		{
			activity.showToast("瓯默笔记中已有相同标题的内容");
		}
	}

	/**
	 * Compares canonical paths and requires the folder plus a separator as prefix, so the folder
	 * itself does not count; an IOException counts as outside.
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
