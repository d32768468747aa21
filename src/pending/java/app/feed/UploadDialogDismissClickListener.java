/*
 * A dialog button handler. It dismisses the dialog and finishes the activity, leaving the upload
 * operation and the upload manager untouched.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogDismissClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public UploadDialogDismissClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
