/*
 * Closes the upload dialogs activity's dialog when a success event arrives for its current upload,
 * then tells the activity that the upload succeeded.
 */
package app.feed;

import android.app.Dialog;

import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.operation.UploadOperation;

public final class MediaUploadSuccessSubscriber extends UploadEventSubscriber {
    public final UploadDialogsActivity activity;

    public MediaUploadSuccessSubscriber(UploadDialogsActivity uploadDialogsActivity) {
        this.activity = uploadDialogsActivity;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadSuccessEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        Dialog dialog;
        MediaUploadSuccessEvent mediaUploadSuccessEvent = (MediaUploadSuccessEvent) event;
        UploadDialogsActivity uploadDialogsActivity = this.activity;
        UploadOperation uploadOperation2 = uploadDialogsActivity.currentOperation;
        // Nothing happens without a current operation and an open dialog, or when the event's
        // upload id differs from the current one.
        if (uploadOperation2 != null && (dialog = uploadDialogsActivity.dialog) != null && mediaUploadSuccessEvent.uploadOperation.uploadId.equals(uploadOperation2.uploadId)) {
            dialog.dismiss();
            // The dialog is dismissed before the activity's success handling runs.
            UploadDialogsActivity.onUploadSucceeded(this.activity);
        }
    }
}
