/*
 * Shows a settings dialog saying settings will be offered here later; nothing is changed.
 */
package com.ixdano.note;

final class ShowSettingsListener implements Action {
    ShowSettingsListener(YingycdActivity activity) {
        this.activity = activity;
    }

    private YingycdActivity activity;
    @Override
    public final void perform() {
        activity.showDialog("设置",
                "后续版本可以在此处对应用进行设置");
    }
}
