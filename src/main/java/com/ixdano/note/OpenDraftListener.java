/*
 * Action that starts the screen held in the YingycdActivity's watchImportScreen field.
 */
package com.ixdano.note;

final class OpenDraftListener implements Action {
    OpenDraftListener(YingycdActivity activity) {
        this.activity = activity;
    }

    private YingycdActivity activity;
    @Override
    public final void perform() {
        activity.startScreen(activity.watchImportScreen);
    }
}
