/*
 * Deletes the trash folder, the data folder and the app root folder, then clears and commits all
 * saved preferences and returns null.
 */
package com.ixdano.note;

/** 实现简单的BackgroundTask接口：创建一个任务，用于清除缓存数据。 */
final class ClearCacheTask implements BackgroundTask
{
	@Override
	public final Object clearCache()
	{
		//删除回收站、数据目录和根目录
		FileUtils.deleteFile(Storage.rootPath + "/Omonote/trash");
		FileUtils.deleteFile(Storage.rootPath + "/Omonote/data");
		FileUtils.deleteFile(Storage.rootPath + "/Omonote/");
		//清除所有保存的配置数据
		FileUtils.editor.clear();
		FileUtils.editor.commit();
		return null;
	}
}
