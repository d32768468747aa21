/*
 * Upload event that also records stage progress on the operation, keeping the highest value seen
 * for each stage.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class StageProgressUpdate extends MediaUploadEvent {
    public StageProgressUpdate(UploadOperation uploadOperation, Integer num, float f) {
        super(uploadOperation, num, f);
        if (num == Constants.FIRST_STAGE) {
            // The first stage is scaled down to 40% of the progress
            if (f >= 0.0f && f < 100.0f) {
                // Example: f=50 stores 20, but only if that beats the stored value; f=100 or a
                // negative f leaves the value unchanged.
                uploadOperation.firstStageProgress = Math.max(f * 40.0f / 100.0f, uploadOperation.firstStageProgress);
                return;
            }
            return;
        }
        if (num == Constants.SECOND_STAGE) {
            // Second-stage progress is stored unscaled and is only ever raised.
            uploadOperation.secondStageProgress = Math.max(f, uploadOperation.secondStageProgress);
        }
    }
}
