/*
 * A dialog button handler. It dismisses the dialog, marks the activity's upload operation as
 * stop-requested, and cancels it with reason "StopSlowUpload". Then it finishes the activity.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.operation.UploadOperation;

public final class StopSlowUploadClickListener implements DialogInterface.OnClickListener {
    public final UploadDialogsActivity activity;

    public StopSlowUploadClickListener(UploadDialogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        dialogInterface.dismiss();
        UploadOperation uploadOperation = uploadDialogsActivity.uploadOperation;
        // The flag is set before cancel so that the operation already carries it when the upload
        // manager handles the cancel.
        uploadOperation.stopRequested = true;
        uploadDialogsActivity.uploadManager.cancel(uploadOperation, "StopSlowUpload");
        this.activity.finish();
    }
}
