package com.ixdano.note;

final class MoveToTrashListener implements LongClickListener {
    MoveToTrashListener(WendczActivity activity) {
        this.activity = activity;
    }

    private WendczActivity activity;
    @Override
    public final void perform() {
        FileUtils.makeDirs(Storage.rootPath + "/Omonote/trash/");
        // The trash path is the trash folder, plus the note's base name, plus ".omon".
        FileUtils.moveFile(activity.notePath, Storage.rootPath
                + "/Omonote/trash/"
                + FileUtils.getBaseName(activity.notePath)
                + ".omon");
        activity.showToast("已移动到最近删除");
        activity.finish();
    }
}
