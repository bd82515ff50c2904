/*
 * Shared helpers for the Robolectric tests. They walk an activity's visible view tree, act on
 * views by shown text or list index, and follow started Intents into new screens. They also answer
 * dialogs, advance the main looper and empty the app folders under Storage.rootPath. click, tap
 * and answer idle the looper themselves; icon and press do not.
 */
package com.ixdano.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helper: finds and works a screen's real views as a person would, and follows its Intents. */
final class Screens {
    static final String DATA = Storage.rootPath + "/Omonote/data/";
    static final String TRASH = Storage.rootPath + "/Omonote/trash/";

    /**
     * Depth-first, parent before children, so results come in layout order; a view that is not
     * VISIBLE is skipped with its whole subtree.
     */
    static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static <T extends View> List<T> views(Activity a, Class<T> type) {
        return views(a.getWindow().getDecorView(), type, new ArrayList<T>());
    }

    /** The texts of the visible text views, in screen order. */
    static List<String> texts(Activity a) {
        List<String> texts = new ArrayList<String>();
        for (TextView v : views(a, TextView.class)) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first match in layout order; fail throws, so the null return is never reached.
     */
    static TextView find(Activity a, String text) {
        for (TextView v : views(a, TextView.class)) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        fail("no view shows " + text + " in " + texts(a));
        return null;
    }

    static void click(Activity a, String text) {
        find(a, text).performClick();
        // idle(0) runs the tasks already posted to the main looper without moving its clock.
        idle(0);
    }

    static void icon(Activity a, int index) {
        views(a, ImageView.class).get(index).performClick();
    }

    static ListView list(Activity a) {
        // Takes the first visible ListView in layout order.
        return views(a.getWindow().getDecorView(), ListView.class, new ArrayList<ListView>()).get(0);
    }

    static List<String> items(Activity a) {
        ListView list = list(a);
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are cast to String, so this needs an adapter that holds plain titles.
            items.add((String) list.getAdapter().getItem(i));
        }
        return items;
    }

    static void tap(Activity a, String item) {
        // A missing item gives index -1 from indexOf, which is passed on unchecked.
        list(a).performItemClick(null, items(a).indexOf(item), 0);
        idle(0);
    }

    static void press(Activity a, String item) {
        ListView list = list(a);
        // Calls the long-click listener directly rather than simulating a gesture, and does not
        // idle afterwards.
        list.getOnItemLongClickListener().onItemLongClick(list, null, items(a).indexOf(item), 0);
    }

    /** Builds the screen that the activity's last startScreen opened. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the next started Intent off the shadow's queue, so each start is followed once,
        // and builds the screen with that Intent so its extras reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE or _NEGATIVE) of the latest dialog. */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void write(String path, String text) {
        // Creates the parent folders so the write has a place to go in an emptied tree.
        new File(path).getParentFile().mkdirs();
        FileUtils.writeFile(path, text);
    }

    /**
     * Deletes both folder trees the tests write to, so each test starts from an empty disk.
     */
    static void reset() {
        FileUtil.delete(new File(Storage.rootPath + "/Omonote"));
        FileUtil.delete(new File(Storage.rootPath + "/Lumora"));
    }
}
