/*
 * When the dialog is dismissed, sets the unsupported activity's result to RESULT_CANCELED (0) and
 * finishes the activity, so dismissing the dialog closes that screen.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.facecast.launcher.FacecastUnsupportedActivity;

public final class UnsupportedDismissListener implements DialogInterface.OnDismissListener {
    public final FacecastUnsupportedActivity activity;

    public UnsupportedDismissListener(FacecastUnsupportedActivity facecastUnsupportedActivity) {
        this.activity = facecastUnsupportedActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
