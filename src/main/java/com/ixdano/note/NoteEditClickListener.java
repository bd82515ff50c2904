package com.ixdano.note;

final class NoteEditClickListener implements ItemSelectListener {

    private ZhuckActivity activity;

    NoteEditClickListener(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void onItemSelected(int position) {
        // Unlike a click, a long press opens the note's action screen, with no size check.
        activity.startScreen(activity.actionsActivity, Storage.rootPath + "/Omonote/data/" + activity.noteList.getItem(position) + ".omon");
    }

}
