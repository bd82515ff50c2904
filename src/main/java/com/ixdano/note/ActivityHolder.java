/*
 * Keeps one public, reassignable Activity reference set by the constructor.
 */
package com.ixdano.note;

import android.app.Activity;

public final class ActivityHolder {

    public Activity activity;

    public ActivityHolder(Activity _activity) {
        activity = _activity;
    }

}
