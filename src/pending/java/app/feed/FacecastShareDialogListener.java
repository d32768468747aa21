/*
 * Routes header bar events to the owning share dialog. Messenger clicks make A0C visible. The
 * group step runs once. Share now calls A12, and a finished share calls A1S on A0A when A0A is
 * present.
 */
package app.feed;

import android.os.Handler;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareDialogListener implements ShareHeaderBarListener {
    public final FacecastShareDialog dialog;

    public FacecastShareDialogListener(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }

    @Override
    public final void onShareToMessengerClicked() {
        this.dialog.A0C.setVisibility(0);
    }

    @Override
    public final void onShareToGroupClicked() {
        // A0I is a one-shot gate: it is cleared after the first pass, so later clicks do nothing
        // until something sets it again.
        if (this.dialog.A0I) {
            FacecastShareDialog.A01(this.dialog);
            FacecastShareDialogHeaderBar facecastShareDialogHeaderBar = this.dialog.A04;
            // The runnable is posted on the Android Handler with a 250 ms delay, but only when
            // both the header bar and its delayedRunnable exist.
            if (!(facecastShareDialogHeaderBar == null || facecastShareDialogHeaderBar.delayedRunnable == null)) {
                ((Handler) ServiceLocator2.get(10, 8286, this.dialog.A0D)).postDelayed(facecastShareDialogHeaderBar.delayedRunnable, 250);
            }
            this.dialog.A0I = false;
        }
    }

    @Override
    public final void onShareNowClicked() {
        this.dialog.A12();
    }

    @Override
    public final void onShareFinished() {
        if (this.dialog.A0A != null) {
            this.dialog.A0A.A1S();
        }
    }
}
