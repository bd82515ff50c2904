/*
 * Action that ends the YingycdActivity it holds by calling its finish method.
 */
package com.ixdano.note;

final class FinishListener implements Action {
    FinishListener(YingycdActivity activity) {
        this.activity = activity;
    }

    private YingycdActivity activity;
    @Override
    public final void perform() {
        activity.finish();
    }
}
