/*
 * Receives the note path. The title shows its base name, filePath keeps the full path, and
 * loadTimer's interval is set to 50.
 */
package com.ixdano.note;

final class ReadTextListener implements TextSetter {
    ReadTextListener(YuedckActivity activity) {
        this.activity = activity;
    }

    private YuedckActivity activity;
    @Override
    public final void onChanged(String text) {
        activity.titleView.setText(FileUtils.getBaseName(text));
        activity.filePath = text;
        activity.loadTimer.setInterval(50);
    }
}
