package com.ixdano.note;

final class NoteEditClickListener implements ItemSelectListener {

    private ZhuckActivity activity;

    NoteEditClickListener(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void onItemSelected(int position) {
        // Unlike a click, selecting an item opens the note here with no size check.
        activity.startScreen(activity.viewActivity, Storage.rootPath + "/Omonote/data/" + activity.noteList.getItem(position) + ".omon");
    }

}
