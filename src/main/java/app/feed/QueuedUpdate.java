/*
 * Upload event for a queued operation, at the queued stage with progress -1.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class QueuedUpdate extends MediaUploadEvent {
    public QueuedUpdate(UploadOperation uploadOperation) {
        super(uploadOperation, Constants.QUEUED_STAGE, -1.0f);
    }
}
