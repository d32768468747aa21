/*
 * A dialog button handler. It dismisses the dialog and cancels the activity's upload operation,
 * passing the label given at construction to the upload manager. Then it finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class LoggedUploadActionClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;
    public final String actionLabel;

    public LoggedUploadActionClickListener(UploadDialogsActivity activity, String label) {
        this.activity = activity;
        this.actionLabel = label;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        UploadDialogsActivity activity = this.activity;
        activity.uploadManager.cancel(activity.uploadOperation, this.actionLabel);
        activity.finish();
    }
}
