/*
 * Performing it starts the screen held in the activity's newNoteActivity field, passing no path.
 */
package com.ixdano.note;

final class ZhuckSecondaryAction implements Action {

    private ZhuckActivity activity;

    ZhuckSecondaryAction(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void perform() {
        activity.startScreen(activity.newNoteActivity);
    }

}
