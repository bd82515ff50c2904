/*
 * Closes this screen and starts the rename screen, passing it the current note's path.
 */
package com.ixdano.note;

final class ReopenNoteListener implements Action {
    ReopenNoteListener(WendczActivity activity) {
        this.activity = activity;
    }

    private WendczActivity activity;
    @Override
    public final void perform() {
        activity.finish();
        activity.startScreen(activity.renameScreen, activity.notePath);
    }
}
