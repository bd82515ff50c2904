/*
 * On refresh, calls loadNoteList on the activity first, then reload on its noteList.
 */
package com.ixdano.note;

final class RefreshNotesAction implements ResumeCallback {

    private ZhuckActivity activity;

    RefreshNotesAction(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void onRefresh() {
        activity.loadNoteList();
        activity.noteList.reload();
    }

}
