/*
 * Action that finishes the YinszcActivity it was built with; that screen sets it on its title
 * text.
 */
package com.ixdano.note;

final class YinszcFinishListener implements Action {
    YinszcFinishListener(YinszcActivity activity) {
        this.activity = activity;
    }

    private YinszcActivity activity;
    @Override
    public final void perform() {
        // Closes this screen, and nothing is written first.
        activity.finish();
    }
}
