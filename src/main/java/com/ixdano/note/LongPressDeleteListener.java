/*
 * Shows a toast asking for a long press to confirm deletion; nothing is deleted here.
 */
package com.ixdano.note;

final class LongPressDeleteListener implements Action {
    LongPressDeleteListener(WendczActivity activity) {
        this.activity = activity;
    }

    private WendczActivity activity;
    @Override
    public final void perform() {
        activity.showToast("长按确认删除");
    }
}
