/*
 * Action that starts the screen held in the YingycdActivity's aboutScreen field.
 */
package com.ixdano.note;

final class OpenSavedListener implements Action {
    OpenSavedListener(YingycdActivity activity) {
        this.activity = activity;
    }

    private YingycdActivity activity;
    @Override
    public final void perform() {
        activity.startScreen(activity.aboutScreen);
    }
}
