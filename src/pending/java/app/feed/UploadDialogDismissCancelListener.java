/*
 * Finishes the upload dialogs activity when the dialog is cancelled, without changing the upload
 * operation.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogDismissCancelListener implements DialogInterface.OnCancelListener {
    public final UploadDialogsActivity activity;

    public UploadDialogDismissCancelListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
