/*
 * Action that closes the WendczActivity it was built with when performed.
 */
package com.ixdano.note;

final class CloseListener implements Action {
    CloseListener(WendczActivity activity) {
        this.activity = activity;
    }

    private WendczActivity activity;
    @Override
    public final void perform() {
        activity.finish();
    }
}
