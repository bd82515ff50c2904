/*
 * Offers static helpers for paths, assets, installed packages, text splitting and one
 * SharedPreferences store. copyFile, readText, writeFile and moveFile wrap a File, delegate to
 * FileUtil, and turn an IOException into a printed stack trace plus a false, empty or silent
 * result. getSize and copyAsset rethrow failures as RuntimeException. initPrefs must run before
 * loadBoolean or saveBoolean, because both use the static prefs and editor it sets. split builds
 * on between and findAll, whose lookaround regexes leave markers unconsumed so neighbouring pieces
 * can share them.
 */
package com.ixdano.note;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static file and preference helpers. An instance also receives the note path for
 * BianjwdActivity.
 */
public final class FileUtils implements TextSetter {

    /**
     * Created once by initPrefs and reused by every saveBoolean call.
     */
    static SharedPreferences.Editor editor;
    /**
     * Stays null until initPrefs runs, so loadBoolean depends on that call coming first.
     */
    private static SharedPreferences prefs;

    /**
     * Copies in 1024-byte chunks until read returns -1, then returns true. Both streams are closed,
     * also when the copy fails.
     */
    static boolean copyStream(InputStream is, File to)
            throws IOException {
        try (InputStream in = is; OutputStream os = new FileOutputStream(to)) {
            byte[] buf = new byte[1024];

            for (int len = in.read(buf); len != -1; len = in.read(buf)) {
                os.write(buf, 0, len);
            }

            os.flush();
        }
        return true;
    }

    /**
     * Gives the item a rounded background in mainColor with a pressColor ripple when pressed,
     * focused or activated. Both strings go through Color.parseColor, so an unparsable colour
     * throws IllegalArgumentException.
     */
    public static void styleButton(ControlItem item, String mainColor,
                                   String pressColor) {
        int main = Color.parseColor(mainColor);
        int press = Color.parseColor(pressColor);

        // 按钮按下效果
        int[] colors = new int[]{press, press, press, main};
        // ColorStateList takes the first matching state set, so the empty last set is the fallback
        // that yields mainColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated}, new int[]{}
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // 按钮形状
        final float[] roundedCorners = new float[]{30, 30, 30, 30, 30, 30, 30,
                30};
        RoundRectShape rr = new RoundRectShape(roundedCorners, null, null);
        ShapeDrawable sd = new ShapeDrawable(); // 遮罩层
        sd.setShape(rr);
        ShapeDrawable sdf = new ShapeDrawable();
        sdf.setShape(rr);

        sd.getPaint().setColor(main); // 为图形对象设置颜色
        sd.getPaint().setStyle(Paint.Style.FILL);
        sdf.getPaint().setColor(main); // 为图形对象设置颜色
        sdf.getPaint().setStyle(Paint.Style.FILL);
        // sdf is the ripple's content and sd its mask, and both use the same rounded shape.
        RippleDrawable ripple = new RippleDrawable(colorStateList, sdf, sd);
        item.getView().setBackground(ripple);
    }


    public static boolean loadBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }


    /**
     * Directories are summed recursively through dirSize. Any failure is printed and rethrown as a
     * RuntimeException, so callers never get a partial size.
     */
    public static long getSize(String path) {
        File file = new File(path);
        try {
            // 是目录的话
            if (file.isDirectory()) {
                return dirSize(file);
            } else {
                return fileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("取文件大小( 错误");
        }
    }

    /**
     * The total is the sum of fileSize over every regular file below dir, at any depth.
     */
    private static long dirSize(File dir) throws IOException {
        long result = 0;
        File[] list = dir.listFiles();
        for (int i = 0; i < list.length; i++) {
            if (list[i].isDirectory()) {
                result += dirSize(list[i]);
            } else {
                result += fileSize(list[i]);
            }
        }
        return result;
    }

    // A missing file is created empty and counts as zero bytes.
    private static long fileSize(File file) throws IOException {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            // The size is the available() count of a newly opened stream, which for a regular file
            // is its remaining byte count.
            size = fis.available();
            fis.close();
        } else {
            file.createNewFile();
        }
        return size;
    }


    public static String getBaseName(String fullFileName) {
        return FileUtil.getBaseName(new File(fullFileName));
    }


    /**
     * getPackageInfo succeeding means installed. A NameNotFoundException is printed and leaves
     * packageInfo null, which gives false.
     */
    static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Returns false only when FileUtil.copy throws IOException, after printing it; unchecked
     * exceptions pass through.
     */
    public static boolean copyFile(String from, String to) {
        try {
            FileUtil.copy(new File(from), new File(to));
        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }

        return true;
    }


    public static boolean makeDirs(String path) {
        return FileUtil.makeDirs(new File(path));
    }


    /**
     * Missing parent folders of targetPath are created first, then the asset stream goes to
     * copyStream, which closes it. Any exception, such as a missing asset or a target path with no
     * parent, is printed and rethrown as a RuntimeException naming both paths.
     */
    public static boolean copyAsset(Context context, String filename, String targetPath) {
        try {
            InputStream is = context.getAssets().open(filename);
            File to = new File(targetPath);
            if (!to.getParentFile().exists()) {
                to.getParentFile().mkdirs();
            }

            if (is != null) {
                return copyStream(is, to);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("写出资源文件( " + filename + "或" + targetPath);
        }

        return false;
    }


    /**
     * Returns the pieces between separators, ignoring one trailing separator. With "," the input
     * "a,b" is wrapped as ",a,b," and yields "a" and "b"; "a,b," becomes ",a,b," with the same
     * result, and "a,,b" keeps an empty middle piece. An empty str or chars gives an empty array.
     */
    public static String[] split(String str, String chars) {
        String end = "";
        if (!("".equals(chars) || "".equals(str))) {
            // Carriage returns are dropped first, so "\r\n" line endings split the same as "\n".
            if (chars.equals("\n")) {
                str = replaceQuoted(str, "\r", "");
            }

            // end takes the last chars.length() characters of str, or all of str when str is
            // shorter. It decides whether a closing separator still has to be appended.
            int l = chars.length();
            if (!("".equals(str) || l <= 0)) {
                if (l <= str.length()) {
                    end = str.substring(str.length() - l, str.length());
                } else {
                    end = str;
                }
            }

            return end.equals(chars) ? between(chars + str, chars, chars) : between(chars + str + chars, chars, chars);
        } else {
            return new String[0];
        }
    }


    /**
     * An IOException is printed and turned into "", so callers cannot tell a failed read from
     * empty text.
     */
    public static String readText(String fullFileName) {
        try {
            return FileUtil.readText(new File(fullFileName));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void writeFile(String fullFileName, String content) {
        try {
            FileUtil.writeText(new File(fullFileName), content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void moveFile(String from, String to) {
        try {
            FileUtil.move(new File(from), new File(to));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run before any preference read or write; mode 0 is Context.MODE_PRIVATE.
     */
    public static void initPrefs(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, 0);
        editor = prefs.edit();
    }

    /**
     * Every call commits synchronously and returns commit's success flag.
     */
    public static boolean saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }


    public static boolean deleteFile(String fullFileName) {
        return FileUtil.delete(new File(fullFileName));
    }


    public static boolean fileExists(String fullFileName) {
        return new File(fullFileName).exists();
    }


    /**
     * \Q...\E makes target literal. replacement still passes through replaceAll, so "$" or "\" in
     * it has special meaning. Returns "" when text or target is empty.
     */
    public static String replaceQuoted(String text, String target, String replacement) {
        return !"".equals(target) && !"".equals(text) ? text.replaceAll("\\Q" + target + "\\E", replacement) : "";
    }


    /**
     * Each matching file path is prepended with a trailing "\n". Returns "" when nothing matches
     * or the folder is missing.
     * The suffix is compared to the end of the path, so no dot is required before it.
     */
    public static String listFilesWithSuffix(String path, final String suffix) {
        File vDir = new File(path);
        String fileNames = "";
        File[] files;
        // listFiles returns null for a missing folder or one that cannot be read, and that null
        // counts as zero entries.
        int count = (files = vDir.listFiles()) == null ? 0 : files.length;

        for (int i = 0; i < count; ++i) {
            File file = files[i];
            if (file.getPath().substring(file.getPath().length() - suffix.length()).equals(suffix)
                    && !file.isDirectory()) {
                // Prepending reverses the listing order: files a then b give "b\na\n".
                fileNames = file.getPath() + "\n" + fileNames;
            }
        }

        return fileNames;
    }


    // Returns every piece of text that lies between the two markers.
    private static String[] between(String text, String start, String end) {
        // The lookbehind and lookahead do not consume the markers, so one marker closes a piece
        // and also opens the next. The lazy .*? stops each piece at the nearest end marker.
        return !"".equals(text) && !"".equals(start) && !"".equals(end) ? findAll(text,
                "(?<=\\Q" + start + "\\E).*?(?=\\Q" + end + "\\E)") : new String[0];
    }

    private static String[] findAll(String text, String regex) {
        // DOTALL lets a piece span line breaks, and matches are kept in the order find returns
        // them.
        Matcher m = Pattern.compile(regex, Pattern.DOTALL | Pattern.MULTILINE).matcher(text);
        ArrayList<String> list = new ArrayList<String>();

        while (m.find()) {
            list.add(m.group());
        }

        return list.toArray(new String[list.size()]);
    }


    /**
     * A String is returned as is, a Throwable as its stack trace, any array via deepToString,
     * and anything else via String.valueOf.
     */
    public static String toText(Object object) {
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Throwable) {
            Throwable t = (Throwable) object;
            StringWriter result = new StringWriter();
            t.printStackTrace(new PrintWriter(result));
            return result.toString();
        } else {
            // An array is wrapped in a one-element Object array so deepToString also handles
            // primitive arrays, and the outer brackets this adds are stripped: int[]{1, 2} gives
            // "[1, 2]".
            return object.getClass().isArray() ? Arrays
                    .deepToString(new Object[]{object}).replaceAll("^\\[|\\]$", "") : String.valueOf(object);
        }
    }




    FileUtils(BianjwdActivity activity) {
        this.activity = activity;
    }

    private BianjwdActivity activity;
    /**
     * Stores the path and shows the loading text and progress bar. It hides the editor, counter
     * and save button, then sets loadTimer's interval to 50.
     */
    @Override
    public final void onChanged(String text) {
        activity.notePath = text;
        activity.loadingText.setVisible(true);
        activity.progressBar.setVisible(true);
        activity.editText.setVisible(false);
        activity.countText.setVisible(false);
        activity.saveButton.setVisible(false);
        activity.loadTimer.setInterval(50);
    }
}
