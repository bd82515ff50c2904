/*
 * Opens the clicked note's file in the read screen, or shows a dialog when the file is too large.
 */
package com.ixdano.note;

final class NoteOpenClickListener implements ItemClickCallback {

    private ZhuckActivity activity;

    NoteOpenClickListener(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void onItemClick(int position) {
        // Sizes above 4000 from getSize show a dialog; exactly 4000 still opens.
        if (FileUtils.getSize(Storage.rootPath + "/Omonote/data/" + activity.noteList.getItem(position) + ".omon") > 4000) {
            activity.showDialog("笔记过大", "暂不支持打开超过4KB的笔记文件");
        } else {
            activity.startScreen(activity.readActivity, Storage.rootPath + "/Omonote/data/" + activity.noteList.getItem(position) + ".omon");
        }
    }

}
