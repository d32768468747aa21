/*
 * Holds an activity result's request code, result code and data. When run, it passes them to the
 * flow's current screen.
 */
package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.wem.ui.PPSSFlowControllerFragment;

/** Hands an activity result to the flow's current screen (it started the activity). */
public final class ActivityResultRunnable implements Runnable {
    public final PPSSFlowControllerFragment controller;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultRunnable(PPSSFlowControllerFragment controller, int requestCode, int resultCode, Intent data) {
        this.controller = controller;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // The screen is looked up when the runnable runs, not when it is built, so the screen that
        // is current at that moment gets the result.
        Fragment screen = controller.getCurrentFragment();
        // With no current screen the result is dropped.
        if (screen != null) {
            screen.onActivityResult(requestCode, resultCode, data);
        }
    }
}
