/*
 * Handles upload failure events for the upload dialogs activity, changing its dialog only when the
 * event belongs to the upload the activity is currently showing.
 */
package app.feed;

import android.app.Dialog;
import android.content.Intent;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.operation.UploadOperation;

public final class MediaUploadFailureSubscriber extends UploadEventSubscriber {
    public final UploadDialogsActivity activity;

    public MediaUploadFailureSubscriber(UploadDialogsActivity uploadDialogsActivity) {
        this.activity = uploadDialogsActivity;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadFailedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        Dialog dialog;
        MediaUploadFailedEvent mediaUploadFailedEvent = (MediaUploadFailedEvent) event;
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        UploadOperation uploadOperation2 = uploadDialogsActivity.currentOperation;
        // Events for other uploads are ignored, and so are events that arrive when no operation or
        // dialog is current; uploads are matched by upload id.
        if (uploadOperation2 != null && (dialog = uploadDialogsActivity.dialog) != null && ((MediaUploadEvent) mediaUploadFailedEvent).uploadOperation.uploadId.equals(uploadOperation2.uploadId)) {
            dialog.dismiss();
            // A retryable failure only closes the dialog; otherwise the activity takes the failure
            // intent, switches to the operation parcelled in it under uploadOp, and shows the
            // upload dialog again.
            if (!mediaUploadFailedEvent.retryable) {
                UploadDialogsActivity uploadDialogsActivity2 = this.activity;
                Intent intent = mediaUploadFailedEvent.failureIntent;
                uploadDialogsActivity2.failureIntent = intent;
                // The intent has to carry the uploadOp extra; without it the current operation
                // becomes null.
                uploadDialogsActivity2.currentOperation = (UploadOperation) intent.getParcelableExtra("uploadOp");
                UploadDialogsActivity.showUploadDialog(this.activity);
            }
        }
    }
}
