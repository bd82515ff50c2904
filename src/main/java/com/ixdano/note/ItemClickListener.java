/*
 * An Action for BianjwdActivity that adds a line break to its editText at the caret, moving the
 * following text down.
 */
package com.ixdano.note;

final class ItemClickListener implements Action {
    ItemClickListener(BianjwdActivity activity) {
        this.activity = activity;
    }

    private BianjwdActivity activity;
    @Override
    public final void perform() {
        // Inserts a newline at the current cursor position.
        activity.editText.insert(activity.editText.getCursorPosition(), "\n");
    }
}
