/*
 * Action that inserts a line break into the content input at its current cursor position.
 */
package com.ixdano.note;

final class InsertLineListener implements Action {
    InsertLineListener(XinjbjActivity activity) {
        this.activity = activity;
    }

    private XinjbjActivity activity;
    @Override
    public final void perform() {
        activity.contentInput.insert(activity.contentInput.getCursorPosition(), "\n");
    }
}
