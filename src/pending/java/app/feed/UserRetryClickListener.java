/*
 * A dialog button handler. It dismisses the dialog, asks the upload manager to retry the
 * activity's upload operation with reason UserRetry and a fixed note, and finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UserRetryClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public UserRetryClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        uploadDialogsActivity.uploadManager.retry(uploadDialogsActivity.uploadOperation, UploadRetryReason.UserRetry, "Continue, not cancel");
        uploadDialogsActivity.finish();
    }
}
