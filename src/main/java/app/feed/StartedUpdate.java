/*
 * Upload event marking an operation as started, at the start stage with zero progress.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class StartedUpdate extends MediaUploadEvent {
    public StartedUpdate(UploadOperation uploadOperation) {
        super(uploadOperation, Constants.START_STAGE, 0.0f);
    }
}
