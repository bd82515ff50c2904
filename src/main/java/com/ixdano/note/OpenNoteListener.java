/*
 * Closes this screen and opens the note's path in the edit screen. When getSize reports over 4000
 * bytes, a too-large dialog is shown instead.
 */
package com.ixdano.note;

final class OpenNoteListener implements Action {
    OpenNoteListener(WendczActivity activity) {
        this.activity = activity;
    }

    private WendczActivity activity;
    @Override
    public final void perform() {
        if (FileUtils.getSize(activity.notePath) > 4000) {
            activity.showDialog("笔记过大",
                    "暂不支持编辑超过4KB的笔记文件");
        } else {
            activity.finish();
            activity.startScreen(activity.editScreen, activity.notePath);
        }
    }
}
