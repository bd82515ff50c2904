/*
 * Sets loadTimer's interval to 0, then fills the body with the text at filePath plus two line
 * breaks and hides the loading view.
 */
package com.ixdano.note;

final class ReadLoadedListener implements StartCallback {
    ReadLoadedListener(YuedckActivity activity) {
        this.activity = activity;
    }

    private YuedckActivity activity;
    @Override
    public final void perform() {
        activity.loadTimer.setInterval(0);
        activity.bodyView.setText(FileUtils.readText(activity.filePath) + "\n\n");
        activity.loadingView.setVisible(false);
    }
}
