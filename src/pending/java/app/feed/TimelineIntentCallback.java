/*
 * Ends the staging-ground flow when a timeline Intent future completes. On success it starts a
 * non-null Intent, dismisses the progress dialog if it is showing and finishes the activity. On
 * failure it logs and dismisses the dialog but leaves the activity open.
 */
package app.feed;

import android.content.Intent;

import com.facebook.timeline.stagingground.StagingGroundActivity;

public final class TimelineIntentCallback extends AbstractFutureCallback {
    public final StagingGroundActivity activity;
    public final ProgressDialog2 progressDialog;

    public TimelineIntentCallback(StagingGroundActivity stagingGroundActivity, ProgressDialog2 progressDialog2) {
        this.activity = stagingGroundActivity;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void onSuccessResult(Object obj) {
        Intent intent = (Intent) obj;
        // A null Intent still dismisses the dialog and finishes the activity.
        if (intent != null) {
            IntentLauncher.startActivity(intent, this.activity);
        }
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.activity.finish();
    }

    @Override
    public final void onFailureResult(Throwable th) {
        Logger2.logError("staging_ground", "error creating timeline Intent: ", th);
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
