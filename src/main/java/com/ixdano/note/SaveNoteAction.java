package com.ixdano.note;

final class SaveNoteAction implements Action {

    private BianjwdActivity activity;

    SaveNoteAction(BianjwdActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void perform() {
        // Accepted length is 1 to 1000. Content that is empty or over 1000 is rejected.
        if (activity.editText.getText().length() == 0) {
            activity.showToast("请输入内容后再保存");
        } else if (activity.editText.getText().length() > 1000) {
            activity.showToast("笔记过长，无法保存");
        } else {
            // Writes to the path held in notePath. The success message and closing come after the
            // write.
            FileUtils.writeFile(activity.notePath, activity.editText.getText());
            activity.showToast("保存成功");
            activity.finish();
        }
    }

}
