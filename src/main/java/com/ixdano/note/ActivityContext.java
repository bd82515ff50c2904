/*
 * Passes the Activity to ActivityBase and also keeps it in a new ActivityHolder.
 */
package com.ixdano.note;

import android.app.Activity;

public final class ActivityContext extends ActivityBase {

    public ActivityHolder holder;

    public ActivityContext(Activity myActivity) {
        super(myActivity);
        holder = new ActivityHolder(myActivity);
    }

}
