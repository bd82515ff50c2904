/*
 * Robolectric tests for the note list, reader, new-note and edit screens, note actions, rename and
 * trash, plus two FileUtils helpers. Each test empties the folders and writes notes straight into
 * DATA or TRASH as .omon files. It then drives the screens by visible text through Screens and
 * checks the resulting toasts, dialog titles, started screens and file contents. The reader and
 * editor load text asynchronously, so tests idle the main looper before reading loaded text.
 */
package com.ixdano.note;

import static com.ixdano.note.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @Before
    public void clean() {
        reset();
    }

    private static ZhuckActivity notes() {
        return Robolectric.buildActivity(ZhuckActivity.class).setup().get();
    }

    /**
     * Index counts visible EditTexts in layout order; on the new-note screen 0 is the title and 1
     * the content.
     */
    private static EditText input(android.app.Activity a, int index) {
        return views(a, EditText.class).get(index);
    }

    /**
     * A long press on a list item opens the note actions screen for it.
     */
    private static WendczActivity actions(String note) {
        ZhuckActivity list = notes();
        press(list, note);
        return follow(list, WendczActivity.class);
    }

    @Test
    public void listShowsEveryNoteCopiesTheHelpNoteOnceAndReloadsOnResume() {
        ActivityController<ZhuckActivity> controller = Robolectric.buildActivity(ZhuckActivity.class).setup();
        assertEquals(List.of("欢迎使用"), items(controller.get()));
        assertTrue(FileUtils.readText(DATA + "欢迎使用.omon").contains("瓯默笔记"));

        // After the copied help note is deleted, neither a resume nor a new list brings it back,
        // and 乙.txt never shows because only .omon files are listed.
        new File(DATA + "欢迎使用.omon").delete();
        write(DATA + "甲.omon", "一");
        write(DATA + "乙.txt", "not a note");
        controller.pause().resume();
        assertEquals(List.of("甲"), items(controller.get()));
        assertEquals(List.of("甲"), items(notes()));
    }

    @Test
    public void tapOpensTheReaderWhichLoadsTheTextAndClosesOnItsTitle() {
        write(DATA + "甲.omon", "你好");
        ZhuckActivity list = notes();
        tap(list, "甲");
        YuedckActivity reader = follow(list, YuedckActivity.class);
        // The reader shows a loading placeholder first; after 100 ms of looper time the loaded
        // text appears with two newlines added.
        assertEquals(List.of("甲", "正在载入..."), texts(reader));
        idle(100);
        assertEquals(List.of("甲", "你好\n\n"), texts(reader));
        click(reader, "甲");
        assertTrue(reader.isFinishing());
    }

    @Test
    public void notesOver4000BytesAreRefusedByTheReaderAndTheEditor() {
        // The limit is 4000 bytes: exactly 4000 opens, and 4001 is refused.
        write(DATA + "满.omon", "a".repeat(4000));
        write(DATA + "大.omon", "a".repeat(4001));
        // Counts open file descriptors before and after 20 size checks; a rise under 10 shows
        // getSize does not keep a handle open per call. Reading /proc needs Linux.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            FileUtils.getSize(DATA + "大.omon");
        }
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
        ZhuckActivity list = notes();
        tap(list, "满");
        follow(list, YuedckActivity.class);
        tap(list, "大");
        assertEquals("笔记过大", dialogTitle());
        // A refused note starts no screen, whether from the list or from the edit action.
        assertNull(shadowOf(list).getNextStartedActivity());

        WendczActivity actions = actions("大");
        click(actions, "编辑");
        assertEquals("笔记过大", dialogTitle());
        assertNull(shadowOf(actions).getNextStartedActivity());
    }

    @Test
    public void newNoteCounterFollowsTheContent() {
        ZhuckActivity list = notes();
        icon(list, 1);
        XinjbjActivity editor = follow(list, XinjbjActivity.class);
        TextView counter = find(editor, "0/1000");
        String[] shown = new String[4];
        // These lengths sit around the limit: 989 shows the count, 990 shows 1000 − 990 = 10 left,
        // 1000 shows the count again, and 1001 is over.
        int[] lengths = {989, 990, 1000, 1001};
        for (int i = 0; i < 4; i++) {
            input(editor, 1).setText("字".repeat(lengths[i]));
            shown[i] = counter.getText().toString();
        }
        assertArrayEquals(new String[]{"989/1000", "还能再写10个字", "1000/1000", "1001/1000"}, shown);
        // Only the last length, 1001, is checked for the red over-limit colour.
        assertEquals(Color.parseColor("#FFDC0000"), counter.getCurrentTextColor());
    }

    @Test
    public void newNoteInsertsNewlinesAndSaves() {
        ZhuckActivity list = notes();
        icon(list, 1);
        XinjbjActivity editor = follow(list, XinjbjActivity.class);
        input(editor, 1).setText("ab");
        // With the cursor after a, the newline button turns ab into a, newline, b.
        input(editor, 1).setSelection(1);
        click(editor, "换行");
        input(editor, 0).setText("乙");
        click(editor, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("a\nb", FileUtils.readText(DATA + "乙.omon"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void newNoteSaveRules() {
        write(DATA + "甲.omon", "一");
        XinjbjActivity editor = Robolectric.buildActivity(XinjbjActivity.class).setup().get();
        // Each row is title, content and expected toast; the last row shows that an empty title is
        // taken from the content and so clashes with 甲.
        String[][] cases = {
                {"", "", "请输入内容后再保存"},
                {"甲", "字".repeat(1001), "笔记过长，请分段保存"},
                {"题".repeat(31), "内容", "标题过长，请控制在30字以内"},
                {"甲", "内容", "相同标题的笔记已存在，请更换标题"},
                {"", "甲", "相同标题的笔记已存在，请更换标题"},
        };
        for (String[] c : cases) {
            input(editor, 0).setText(c[0]);
            input(editor, 1).setText(c[1]);
            click(editor, "保存");
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A special character gets a dialog, not a toast, and the editor stays open with 甲.omon
        // untouched.
        input(editor, 0).setText("a?b");
        click(editor, "保存");
        assertEquals("标题含有特殊字符", dialogTitle());
        assertFalse(editor.isFinishing());
        assertEquals("一", FileUtils.readText(DATA + "甲.omon"));

        // The title is derived from the content: the slash, the colon and the newline become
        // spaces and the result is cut to 30 characters, giving a b c and a space plus 24 digits.
        String content = "a/b:c\n" + "0123456789".repeat(3);
        input(editor, 0).setText("");
        input(editor, 1).setText(content);
        click(editor, "保存");
        assertEquals(content, FileUtils.readText(DATA + "a b c 012345678901234567890123.omon"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void noteActionsCloseAndMoveToTrashOnlyOnLongPress() {
        write(DATA + "甲.omon", "一");
        WendczActivity actions = actions("甲");
        // A plain click on delete only gives a hint; the long press below moves the note to the
        // trash.
        click(actions, "删除");
        assertEquals("长按确认删除", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(DATA + "甲.omon").exists());
        find(actions, "删除").performLongClick();
        assertEquals("已移动到最近删除", ShadowToast.getTextOfLatestToast());
        assertEquals("一", FileUtils.readText(TRASH + "甲.omon"));
        assertFalse(new File(DATA + "甲.omon").exists());
        assertTrue(actions.isFinishing());

        // The help note the list copied in is still listed, so its actions screen can be opened.
        WendczActivity other = actions("欢迎使用");
        click(other, "← 笔记操作");
        assertTrue(other.isFinishing());
    }

    @Test
    public void editLoadsTheNoteAndSavesWithTheButtonOrTheBackKey() {
        write(DATA + "甲.omon", "ab");
        WendczActivity actions = actions("甲");
        click(actions, "编辑");
        BianjwdActivity editor = follow(actions, BianjwdActivity.class);
        assertTrue(texts(editor).contains("正在读入文件..."));
        idle(100);
        // The edit screen has one EditText, the content, followed by the counter and two buttons.
        assertEquals(List.of("ab", "2/1000", "换行", "保存"), texts(editor));
        input(editor, 0).setSelection(1);
        click(editor, "换行");
        click(editor, "保存");
        assertEquals("a\nb", FileUtils.readText(DATA + "甲.omon"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        click(actions, "编辑");
        BianjwdActivity again = follow(actions, BianjwdActivity.class);
        idle(100);
        input(again, 0).setText("");
        // The back key saves with the same checks as the button; empty and over-long content are
        // refused by toast, with over-long wording that differs from the new-note screen's.
        again.onBackPressed();
        assertEquals("请输入内容后再保存", ShadowToast.getTextOfLatestToast());
        input(again, 0).setText("c".repeat(1001));
        again.onBackPressed();
        assertEquals("笔记过长，无法保存", ShadowToast.getTextOfLatestToast());
        input(again, 0).setText("c".repeat(995));
        // 995 characters leave 1000 − 995 = 5, shown in place of the count.
        assertEquals(List.of("c".repeat(995), "还能再写5个字", "换行", "保存"), texts(again));
        again.onBackPressed();
        assertEquals("c".repeat(995), FileUtils.readText(DATA + "甲.omon"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void renameRulesAndRename() {
        write(DATA + "甲.omon", "一");
        WendczActivity actions = actions("甲");
        click(actions, "重命名");
        ZhongmmwdActivity rename = follow(actions, ZhongmmwdActivity.class);
        assertEquals("甲", input(rename, 0).getText().toString());
        String[][] cases = {{"", "必须输入标题"}, {"题".repeat(31), "标题不可超过30个字"}, {"欢迎使用", "已存在相同名称的笔记"}};
        for (String[] c : cases) {
            input(rename, 0).setText(c[0]);
            click(rename, "确定");
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // A colon gets the special-character dialog and keeps the screen open; the field starts
        // with the current title.
        input(rename, 0).setText("a:b");
        click(rename, "确定");
        assertEquals("标题含有特殊字符", dialogTitle());
        assertFalse(rename.isFinishing());
        input(rename, 0).setText("丙");
        click(rename, "确定");
        assertEquals("一", FileUtils.readText(DATA + "丙.omon"));
        assertFalse(new File(DATA + "甲.omon").exists());
        assertTrue(rename.isFinishing());
    }

    @Test
    public void trashRestoresOrDeletesPermanently() {
        HuiszActivity trash = Robolectric.buildActivity(HuiszActivity.class).setup().get();
        assertTrue(texts(trash).contains("最近删除为空"));

        write(TRASH + "甲.omon", "一");
        write(TRASH + "乙.omon", "二");
        trash = Robolectric.buildActivity(HuiszActivity.class).setup().get();
        assertEquals(List.of("乙", "甲"), items(trash).stream().sorted().toList());
        tap(trash, "甲");
        assertEquals("甲", dialogTitle());
        // Positive restores into DATA and drops the item from the list.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("笔记已恢复", ShadowToast.getTextOfLatestToast());
        assertEquals("一", FileUtils.readText(DATA + "甲.omon"));
        assertEquals(List.of("乙"), items(trash));

        // A note of the same name now in DATA blocks the restore, and its content stays.
        write(DATA + "乙.omon", "新");
        tap(trash, "乙");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("瓯默笔记中已有相同标题的内容", ShadowToast.getTextOfLatestToast());
        assertEquals("新", FileUtils.readText(DATA + "乙.omon"));
        new File(DATA + "乙.omon").delete();

        tap(trash, "乙");
        // Negative deletes the trash copy for good and writes nothing into DATA.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("笔记已永久删除", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(TRASH + "乙.omon").exists());
        assertFalse(new File(DATA + "乙.omon").exists());
    }

    @Test
    public void restoreRefusesATargetThatResolvesOutsideTheDataFolder() throws Exception {
        File outside = new File(Storage.rootPath + "/Omonote/outside.omon");
        write(TRASH + "甲.omon", "一");
        write(outside.getPath(), "外");
        new File(DATA).mkdirs();
        // DATA/甲.omon is a symbolic link to a file outside DATA; the restore shows no toast, keeps
        // the trash copy and leaves the linked file unchanged.
        Files.createSymbolicLink(new File(DATA + "甲.omon").toPath(), outside.toPath());
        HuiszActivity trash = Robolectric.buildActivity(HuiszActivity.class).setup().get();
        tap(trash, "甲");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(new File(TRASH + "甲.omon").exists());
        assertEquals("外", FileUtils.readText(outside.getPath()));
    }

    @Test
    public void splitAndListing() {
        // split drops a trailing empty piece, strips the \r before \n, keeps an inner empty piece
        // and returns nothing for empty input.
        assertArrayEquals(new String[]{"a", "b"}, FileUtils.split("a\nb\n", "\n"));
        assertArrayEquals(new String[]{"a", "b"}, FileUtils.split("a\r\nb", "\n"));
        assertArrayEquals(new String[]{"a", "", "b"}, FileUtils.split("a//b", "/"));
        assertEquals(0, FileUtils.split("", "\n").length);

        write(DATA + "甲.omon", "");
        write(DATA + "乙.txt", "");
        new File(DATA + "丙.omon").mkdirs();
        // listFilesWithSuffix returns full paths, each ended by a newline, and skips other
        // suffixes and the directory named 丙.omon; with no match it returns an empty string.
        assertEquals(DATA + "甲.omon\n", FileUtils.listFilesWithSuffix(DATA, "omon"));
        assertEquals("", FileUtils.listFilesWithSuffix(DATA, "md"));
    }
}
