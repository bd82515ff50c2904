package com.ixdano.note;

final class NewTitleTextListener implements TextSetter {
    NewTitleTextListener(ZhongmmwdActivity activity) {
        this.activity = activity;
    }

    private ZhongmmwdActivity activity;
    @Override
    public final void onChanged(String text) {
        // The full path is kept in notePath, while the input shows only the base name.
        activity.notePath = text;
        activity.titleInput.setText(FileUtils.getBaseName(text));
    }
}
