/*
 * Robolectric tests for the menu, import, about and logout screens, each driven through its real
 * views with the Screens helpers. Every test starts with empty app and other-app folders. It
 * builds a screen, clicks or taps by visible text, then checks the next started screen, the latest
 * dialog or toast, and the files left on disk. Import depends both on the other app's package
 * being installed and on its note folder. Logout passes through two confirmations and a progress
 * dialog.
 */
package com.ixdano.note;

import static com.ixdano.note.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The folder the import screen reads the other app's .txt notes from; reset deletes its tree
     * so each test starts without it.
     */
    private static final String OTHER_APP = Storage.rootPath + "/Lumora/noteplus/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clean() {
        reset();
    }

    private static DaorbjActivity importScreen() {
        return Robolectric.buildActivity(DaorbjActivity.class).setup().get();
    }

    /**
     * Registers the other app's package with the shadow package manager; without it the import
     * screen shows the not-installed message even when note files exist.
     */
    private void installOtherApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lumora.noteplus";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void menuOpensImportTrashAboutAndSettingsAndClosesOnItsTitle() {
        ZhuckActivity list = Robolectric.buildActivity(ZhuckActivity.class).setup().get();
        // Icon 0 of the list screen opens the menu; settings, further down, opens a dialog instead
        // of a screen.
        icon(list, 0);
        YingycdActivity menu = follow(list, YingycdActivity.class);
        click(menu, "导入笔记");
        follow(menu, DaorbjActivity.class);
        click(menu, "最近删除");
        follow(menu, HuiszActivity.class);
        click(menu, "关于");
        follow(menu, GuanyckActivity.class);
        click(menu, "设置");
        assertEquals("设置", dialogTitle());
        click(menu, "← 菜单");
        assertTrue(menu.isFinishing());
    }

    @Test
    public void importSaysSoWhenTheOtherAppIsMissing() {
        write(OTHER_APP + "甲.txt", "一");
        DaorbjActivity screen = importScreen();
        assertEquals(List.of("← 导入笔记", "你尚未安装抬腕笔记"), texts(screen));
    }

    @Test
    public void importCopiesTheNotesNotYetImported() {
        installOtherApp();
        assertEquals(List.of("← 导入笔记", "你已导入所有笔记"), texts(importScreen()));
        write(OTHER_APP + "甲.txt", "一");
        write(OTHER_APP + "乙.txt", "二");
        // Only the final .txt is dropped from a name, so 丙.2.txt becomes the item 丙.2 and the file
        // 丙.2.omon.
        write(OTHER_APP + "丙.2.txt", "三");
        // 乙 already exists in DATA, so it is left out of the list; the items are sorted so the
        // test does not depend on listing order.
        write(DATA + "乙.omon", "已有");
        DaorbjActivity screen = importScreen();
        assertEquals(List.of("丙.2", "甲"), items(screen).stream().sorted().toList());
        tap(screen, "甲");
        assertEquals("笔记已导入", ShadowToast.getTextOfLatestToast());
        assertEquals("一", FileUtils.readText(DATA + "甲.omon"));
        assertEquals("已有", FileUtils.readText(DATA + "乙.omon"));
        tap(screen, "丙.2");
        assertEquals("三", FileUtils.readText(DATA + "丙.2.omon"));
        // Once every note is imported, the list gives way to the all-imported message.
        assertEquals(List.of("← 导入笔记", "你已导入所有笔记"), texts(screen));
        click(screen, "← 导入笔记");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void importRefusesANameThatArrivedMeanwhile() {
        installOtherApp();
        write(OTHER_APP + "甲.txt", "一");
        // The screen is built before 甲.omon appears, so the clash is only found at tap time, and
        // the existing content is kept.
        DaorbjActivity screen = importScreen();
        write(DATA + "甲.omon", "已有");
        tap(screen, "甲");
        assertEquals("瓯默笔记中已有相同标题的内容", ShadowToast.getTextOfLatestToast());
        assertEquals("已有", FileUtils.readText(DATA + "甲.omon"));
    }

    @Test
    public void aboutShowsVersionPictureAndDialogs() {
        GuanyckActivity about = Robolectric.buildActivity(GuanyckActivity.class).setup().get();
        assertTrue(texts(about).contains("瓯默笔记\nV22.11.3\nlumora.example"));
        assertNotNull(views(about, ImageView.class).get(0).getDrawable());
        click(about, "关注我们");
        assertEquals("关注我们", dialogTitle());
        click(about, "检查更新");
        // Check-update puts the download address in the dialog message.
        assertEquals("https://www.examplesoft.example/download/omonote",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(about, "← 关于");
        assertTrue(about.isFinishing());
    }

    @Test
    public void logoutCancelledAtEitherDialogKeepsEverything() {
        write(DATA + "甲.omon", "一");
        GuanyckActivity about = Robolectric.buildActivity(GuanyckActivity.class).setup().get();
        // Sets the terms flag so the tests can see whether logout keeps or clears it.
        FileUtils.saveBoolean("服务条款", true);
        click(about, "注销信息并退出");
        assertEquals("注销信息并退出", dialogTitle());
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Yes on the first dialog leads to a second, final confirmation; no there still changes
        // nothing.
        click(about, "注销信息并退出");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("这是最后一次确认", dialogTitle());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(DATA + "甲.omon").exists());
        assertTrue(FileUtils.loadBoolean("服务条款", false));
        assertFalse(about.isFinishing());
    }

    @Test
    public void logoutErasesNotesTrashAndSettingsThenEndsTheApp() throws Exception {
        write(DATA + "甲.omon", "一");
        write(TRASH + "乙.omon", "二");
        GuanyckActivity about = Robolectric.buildActivity(GuanyckActivity.class).setup().get();
        FileUtils.saveBoolean("服务条款", true);
        click(about, "注销信息并退出");
        answer(AlertDialog.BUTTON_POSITIVE);
        answer(AlertDialog.BUTTON_POSITIVE);
        // The erase ends with the screen finishing. The loop waits in real time for up to 250 × 20
        // ms = 5 s, idling the main looper each pass so work posted back to it can run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        for (int i = 0; i < 250 && !about.isFinishing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(about.isFinishing());
        // The whole app folder goes, data and trash together, and the terms flag is cleared so the
        // next launch asks again.
        assertFalse(new File(Storage.rootPath + "/Omonote").exists());
        assertFalse(FileUtils.loadBoolean("服务条款", false));
    }
}
