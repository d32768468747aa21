package com.facebook.wem.ui;

import android.content.Intent;

/** What a profile picture flow screen hands on when the user finishes its step (1 landing .. 4 preview). */
public final class PPSSStepFinishIntent extends Intent {
    public final int step;

    public PPSSStepFinishIntent(int step) {
        this.step = step;
        putExtra("ppss_finished_step", step);
    }
}
