/*
 * Upload event that passes its operation, stage and progress value straight to the base event
 * unchanged.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class IntermediateUpdate extends MediaUploadEvent {
    public IntermediateUpdate(UploadOperation uploadOperation, Integer num, float f) {
        super(uploadOperation, num, f);
    }
}
