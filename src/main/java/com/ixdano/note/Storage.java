/*
 * rootPath is read from Environment once, when the class is first used.
 */
package com.ixdano.note;

import android.os.Environment;

/** 存储位置：笔记、回收站和导入来源都在外部存储的根目录下。 */
public final class Storage
{
	public static final String rootPath = Environment.getExternalStorageDirectory().getPath();
}
