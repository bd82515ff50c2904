/*
 * Timer callback for BianjwdActivity that loads the file at notePath into the editor and swaps the
 * loading views for the editing ones.
 */
package com.ixdano.note;

final class TextChangeListener implements StartCallback {
    TextChangeListener(BianjwdActivity activity) {
        this.activity = activity;
    }

    private BianjwdActivity activity;
    @Override
    public final void perform() {
        // Runs once: the timer stops, the note's text fills the editor and the editor replaces
        // the loading text and bar.
        activity.loadTimer.setInterval(0);
        activity.editText.setText(FileUtils.readText(activity.notePath));
        activity.loadingText.setVisible(false);
        activity.progressBar.setVisible(false);
        activity.editText.setVisible(true);
        activity.countText.setVisible(true);
        activity.saveButton.setVisible(true);
    }
}
