/*
 * Upload event marking an operation finished, at the final stage with progress 100.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class FinishedUpdate extends MediaUploadEvent {
    public FinishedUpdate(UploadOperation uploadOperation) {
        super(uploadOperation, Constants.FINAL_STAGE, 100.0f);
    }
}
