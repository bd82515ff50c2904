/*
 * Checks the title typed on the edit screen and, if it passes, renames the note's .omon file to
 * that title before closing the screen. The checks run in order: empty, over 30 characters, name
 * already taken, forbidden characters.
 */
package com.ixdano.note;

import java.io.File;

final class RenameNoteAction implements Action {

    private ZhongmmwdActivity activity;

    RenameNoteAction(ZhongmmwdActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void perform() {
        if (activity.titleInput.getText().length() == 0) {
            activity.showToast("必须输入标题");
        } else if (activity.titleInput.getText().length() > 30) {
            activity.showToast("标题不可超过30个字");
        } else if (FileUtils.fileExists(Storage.rootPath + "/Omonote/data/" + activity.titleInput.getText() + ".omon")) {
            activity.showToast("已存在相同名称的笔记");
        } else if (activity.titleInput.getText().contains("*") || activity.titleInput.getText().contains("?") || activity.titleInput.getText().contains("/") || activity.titleInput.getText().contains(":") || activity.titleInput.getText().contains("|") || activity.titleInput.getText().contains("\"")) {
            activity.showDialog("标题含有特殊字符", "文件名能不包含以下任何字符：\n” * ? | / :");
        } else {
            String oldPath = activity.notePath;
            String newPath = Storage.rootPath + "/Omonote/data/" + activity.titleInput.getText() + ".omon";
            // An unchanged title gives the same path, so no rename happens, but the screen still
            // closes.
            if (!newPath.equals(oldPath)) {
                File oldFile = new File(oldPath);
                if (oldFile.exists()) {
                    File newFile = new File(newPath);
                    if (!newFile.exists()) {
                        oldFile.renameTo(newFile);
                    }
                }
            }
            activity.finish();
        }
    }

}
