/*
 * A dialog button handler. It dismisses the dialog, discards the activity's upload operation
 * through the upload manager, then finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class CancelUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public CancelUploadClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        uploadDialogsActivity.uploadManager.discard(uploadDialogsActivity.uploadOperation);
        uploadDialogsActivity.finish();
    }
}
