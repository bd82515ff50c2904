package com.ixdano.note;

final class ZhuckOtherAction implements Action {

    private ZhuckActivity activity;

    ZhuckOtherAction(ZhuckActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public final void perform() {
        // Opens the menu screen held by the activity.
        activity.startScreen(activity.menuActivity);
    }

}
