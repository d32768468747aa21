/*
 * A dialog button handler. It dismisses the dialog and cancels the activity's upload operation
 * with the reason "Upload Dialog Cancel". Then it finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogCancelClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public UploadDialogCancelClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        uploadDialogsActivity.uploadManager.cancel(uploadDialogsActivity.uploadOperation, "Upload Dialog Cancel");
        uploadDialogsActivity.finish();
    }
}
