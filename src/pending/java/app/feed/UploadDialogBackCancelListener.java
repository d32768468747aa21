/*
 * Finishes the upload dialogs activity when the dialog is cancelled, for example by the back key,
 * and leaves the upload operation untouched.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class UploadDialogBackCancelListener implements DialogInterface.OnCancelListener {
    public final UploadDialogsActivity activity;

    public UploadDialogBackCancelListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
