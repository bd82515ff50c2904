/*
 * Static file helpers. Text is encoded as UTF-8 in both directions. Failures surface as
 * IOException, except in makeDirs and delete, which report a boolean instead.
 */
package com.ixdano.note;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** 文件操作：读写UTF-8文本、复制、移动、建立目录和删除。 */
public final class FileUtil
{
	/** 去掉最后一个扩展名的文件名，例如a.b.omon得到a.b。 */
	public static String getBaseName(File file)
	{
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	public static void copy(File from, File to) throws IOException
	{
		FileUtils.copyStream(new FileInputStream(from), to);
	}

	/** 目录已存在或建立成功时返回true。 */
	public static boolean makeDirs(File dir)
	{
		return dir.isDirectory() || dir.mkdirs();
	}

	public static String readText(File file) throws IOException
	{
		// The buffer is sized from length() once, and readFully fails with EOFException if the
		// file shrinks before it is read.
		byte[] data = new byte[(int)file.length()];
		try (DataInputStream is = new DataInputStream(new FileInputStream(file)))
		{
			is.readFully(data);
		}
		return new String(data, "UTF-8");
	}

	public static void writeText(File file, String text) throws IOException
	{
		try (OutputStream os = new FileOutputStream(file))
		{
			os.write(text.getBytes("UTF-8"));
		}
	}

	public static void move(File from, File to) throws IOException
	{
		// renameTo reports failure only by returning false, so the failure is turned into an
		// exception here.
		if (!from.renameTo(to))
		{
			throw new IOException("无法移动 " + from + " 到 " + to);
		}
	}

	/** 目录连同其中的内容一起删除。 */
	public static boolean delete(File file)
	{
		// listFiles returns null for a plain file, so only the file itself is deleted. Children go
		// first because a directory must be empty before it can be removed.
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				delete(child);
			}
		}
		return file.delete();
	}
}
