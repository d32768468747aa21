/*
 * Finishes the upload dialogs activity when the dialog is cancelled and does nothing to the upload
 * operation.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogBackListener implements DialogInterface.OnCancelListener {
    public final UploadDialogsActivity activity;

    public UploadDialogBackListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
