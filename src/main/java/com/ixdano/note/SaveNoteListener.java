/*
 * Validates the form and writes the content to a .omon file in the data folder under
 * Storage.rootPath. Empty content and content over 1000 characters are rejected with a toast.
 * Without a title the name comes from the content. Otherwise the title must be at most 30
 * characters, unused and free of the listed special characters, checked in that order. Every
 * successful save shows a toast and closes the screen.
 */
package com.ixdano.note;

final class SaveNoteListener implements Action {
    SaveNoteListener(XinjbjActivity activity) {
        this.activity = activity;
    }

    private XinjbjActivity activity;
    @Override
    public final void perform() {
        if (activity.contentInput.getText().length() == 0) {
            activity.showToast("请输入内容后再保存");
        } else if (activity.contentInput.getText().length() > 1000) {
            activity.showToast("笔记过长，请分段保存");
        } else {
            if (activity.titleInput.getText().length() == 0) {
                // Without a title, the first 30 characters of the content name the file.
                String customNote = activity.contentInput.getText();
                // For example, content "Buy milk" is saved as "Buy milk.omon". Longer content
                // names the file with characters 0 to 29 only, and the characters a title may not
                // hold, line breaks among them, become spaces. An existing note is not overwritten.
                String path = Storage.rootPath
                        + "/Omonote/data/"
                        + ("".equals(customNote) ?
                        "" :
                        (customNote.length() >= 30 ? customNote.substring(0, 30) : customNote)).replaceAll("[*?|/:\"\r\n]", " ")
                        + ".omon";
                if (FileUtils.fileExists(path)) {
                    activity.showToast("相同标题的笔记已存在，请更换标题");
                    return;
                }
                FileUtils.writeFile(path, activity.contentInput.getText());
                activity.showToast("保存成功");
                activity.finish();
            } else if (activity.titleInput.getText().length() > 30) {
                activity.showToast("标题过长，请控制在30字以内");
            } else if (FileUtils.fileExists(Storage.rootPath
                    + "/Omonote/data/"
                    + activity.titleInput.getText()
                    + ".omon")) {
                activity.showToast("相同标题的笔记已存在，请更换标题");
            } else if (activity.titleInput.getText().contains("*")
                    || activity.titleInput.getText().contains("?")
                    || activity.titleInput.getText().contains("/")
                    || activity.titleInput.getText().contains(":")
                    || activity.titleInput.getText().contains("|")
                    || activity.titleInput.getText().contains("\"")) {
                // Only these six characters are checked here, while the untitled path replaces
                // them and line breaks with spaces instead.
                activity.showDialog("标题含有特殊字符",
                        "文件名能不包含以下任何字符：\n”"
                                + " * ? | / :");
            } else {
                // The title is used exactly as typed, with no trimming, so leading or trailing
                // spaces become part of the file name.
                FileUtils.writeFile(Storage.rootPath + "/Omonote/data/" + activity.titleInput.getText() + ".omon",
                        activity.contentInput.getText());
                activity.showToast("保存成功");
                activity.finish();
            }
        }
    }
}
