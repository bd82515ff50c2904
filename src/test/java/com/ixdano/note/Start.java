/*
 * Runs the app's launcher entry under Robolectric and prints the first screen's visible texts. It
 * asks the package manager for the launch Intent, loads the named class, builds it through setup
 * and prints each text in layout order.
 */
package com.ixdano.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints what its first screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails if the launcher entry is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("瓯默笔记 started " + screen.getSimpleName() + ", which shows:");
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
