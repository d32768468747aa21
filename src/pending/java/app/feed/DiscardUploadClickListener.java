/*
 * A dialog button handler. It dismisses the dialog, discards the activity's current upload
 * operation through the upload manager, and finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class DiscardUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public DiscardUploadClickListener(UploadDialogsActivity activity) {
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
