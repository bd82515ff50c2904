/*
 * Keeps the counter label in step with the note content, showing the length against 1000 and
 * turning the label red once past 1000. From 990 to 999 characters it shows how many remain
 * instead: 995 characters reads as 5 more allowed.
 */
package com.ixdano.note;

final class CharCountWatcher implements TextChangeCallback {
    CharCountWatcher(XinjbjActivity activity) {
        this.activity = activity;
    }

    private XinjbjActivity activity;
    @Override
    public final void onChanged() {
        activity.counterLabel.setText(activity.contentInput.getText().length()
                + "/1000");
        if (activity.contentInput.getText().length() > 1000) {
            activity.counterLabel.setTextColor("#FFDC0000");
        } else {
            activity.counterLabel.setTextColor("#999999");
            if (activity.contentInput.getText().length() >= 990
                    && activity.contentInput.getText().length() != 1000) {
                activity.counterLabel.setText("还能再写"
                        + (1000 - activity.contentInput.getText().length())
                        + "个字");
            } else if (activity.contentInput.getText().length() == 1000) {
                activity.counterLabel.setText(activity.contentInput.getText().length() + "/1000");
            }
        }
    }
}
