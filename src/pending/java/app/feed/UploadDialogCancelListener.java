/*
 * Finishes the upload dialogs activity when its dialog is cancelled and leaves the upload
 * operation as it is.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogCancelListener implements DialogInterface.OnCancelListener {
    public final UploadDialogsActivity activity;

    public UploadDialogCancelListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
