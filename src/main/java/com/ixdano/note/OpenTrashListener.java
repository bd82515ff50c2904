/*
 * Action that starts the screen held in the YingycdActivity's trashScreen field.
 */
package com.ixdano.note;

final class OpenTrashListener implements Action {
    OpenTrashListener(YingycdActivity activity) {
        this.activity = activity;
    }

    private YingycdActivity activity;
    @Override
    public final void perform() {
        activity.startScreen(activity.trashScreen);
    }
}
