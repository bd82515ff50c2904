package com.ixdano.note;

final class FinishListener3 implements Action {
    FinishListener3(YuedckActivity activity) {
        this.activity = activity;
    }

    private YuedckActivity activity;
    @Override
    public final void perform() {
        // Tapping the title closes the reader.
        activity.finish();
    }
}
