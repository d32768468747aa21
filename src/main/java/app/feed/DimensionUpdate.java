/*
 * Upload event carrying the width and height of media; a stage equal to the first stage maps to
 * the second stage, and any other stage maps to the final stage.
 */
package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

public final class DimensionUpdate extends MediaUploadEvent {
    public final int height;
    public final int width;

    public DimensionUpdate(UploadOperation uploadOperation, int i, int i2, Integer num, int i3) {
        super(uploadOperation, num == Constants.FIRST_STAGE ? Constants.SECOND_STAGE : Constants.FINAL_STAGE, i3);
        this.width = i;
        this.height = i2;
    }
}
