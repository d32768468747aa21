/*
 * A dialog button handler. It dismisses the dialog, starts the service described by the activity's
 * stored service intent, and then finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;

public final class ResumeUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public ResumeUploadClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        uploadDialogsActivity.startService(uploadDialogsActivity.serviceIntent);
        uploadDialogsActivity.finish();
    }
}
