/*
 * Action that keeps the YuedckActivity it is given and finishes that activity when performed.
 */
package com.ixdano.note;

final class YuedckFinishListener implements Action {
    YuedckFinishListener(YuedckActivity activity) {
        this.activity = activity;
    }

    private YuedckActivity activity;
    @Override
    public final void perform() {
        // Tapping the title closes the reader.
        activity.finish();
    }
}
