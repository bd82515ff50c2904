/*
 * Robolectric tests of the launcher screen: the terms prompt on first run, agreeing with and
 * without storage permission, refusing, and opening the terms text. The stored boolean under 服务条款
 * decides the path. Once it is true, launch skips the prompt and goes to the note list, and it is
 * set only after permission is granted.
 */
package com.ixdano.note;

import static com.ixdano.note.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clean() {
        reset();
    }

    /**
     * Also checks that the launcher entry is MainActivity.
     */
    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void firstRunShowsTermsPromptAndLaterRunsGoStraightToNotes() {
        MainActivity main = launch();
        assertTrue(texts(main).containsAll(java.util.List.of("瓯默笔记服务条款/隐私政策", "同意", "拒绝")));
        // A full second of looper time passes with no screen started while the terms are
        // unanswered.
        idle(1000);
        assertNull(shadowOf(main).getNextStartedActivity());

        FileUtils.saveBoolean("服务条款", true);
        MainActivity again = launch();
        // With the flag set, the same wait ends with this screen finishing and the list started.
        idle(1000);
        assertTrue(again.isFinishing());
        follow(again, ZhuckActivity.class);
    }

    @Test
    public void agreeAsksForStorageUntilGrantedThenOpensNotes() {
        MainActivity main = launch();
        click(main, "同意");
        assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
        // Without the permission, agreeing shows a toast, requests it with code 1000, and leaves
        // the flag unset and the screen open.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1000, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertFalse(FileUtils.loadBoolean("服务条款", false));
        assertFalse(main.isFinishing());

        // Once the permission is granted through the shadow application, a second agree saves the
        // flag and moves on to the list.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, "同意");
        assertTrue(FileUtils.loadBoolean("服务条款", false));
        assertTrue(main.isFinishing());
        follow(main, ZhuckActivity.class);
    }

    @Test
    public void refuseEndsTheApp() {
        MainActivity main = launch();
        click(main, "拒绝");
        assertTrue(main.isFinishing());
    }

    @Test
    public void termsTextOpensFromStartAndAboutAndItsTitleClosesIt() {
        MainActivity main = launch();
        click(main, "瓯默笔记服务条款/隐私政策");
        YinszcActivity terms = follow(main, YinszcActivity.class);
        // Index 1 is the body under the title.
        assertTrue(texts(terms).get(1).contains("不会把你的笔记上传"));
        click(terms, "← 服务条款");
        assertTrue(terms.isFinishing());

        // The About screen opens the same terms screen by the same text.
        GuanyckActivity about = Robolectric.buildActivity(GuanyckActivity.class).setup().get();
        click(about, "瓯默笔记服务条款/隐私政策");
        follow(about, YinszcActivity.class);
    }
}
