package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * A progress event of a media upload: the operation, the stage it reached (Constants' stage codes:
 * queued, start, first, second, final) and the progress of that stage in percent (-1 when none).
 */
public class MediaUploadEvent implements Event {
    public final UploadOperation operation;
    public final Integer state;
    public final float progress;

    public MediaUploadEvent(UploadOperation operation, Integer state, float progress) {
        this.operation = operation;
        this.state = state;
        this.progress = progress;
    }
}
