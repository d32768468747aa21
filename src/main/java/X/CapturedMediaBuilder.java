/*
 * Mutable holder for a captured media item's sixteen fields. The empty constructor leaves them at
 * Java defaults: null, zero or false. The copying constructor reads each m-prefixed field of an
 * existing CapturedMedia, so a caller can change some fields and keep the rest.
 */
package X;

import com.facebook.lasso.data.configuration.VideoTrimParams;

/** The mutable fields of a {@link com.facebook.lasso.data.configuration.CapturedMedia} being built. */
public final class CapturedMediaBuilder {
    public String file;
    public long durationMs;
    public PlaybackSpeed clipSpeed;
    public CaptureType captureType;
    public CaptureSource captureSource;
    public String bucketDisplayName;
    /**
     * Pixel size; both stay zero with the empty constructor until a caller sets them.
     */
    public int width;
    public int height;
    public VideoTrimParams trimParams;
    public ProcessingState processingState;
    public String originalUri;
    public String cameraEffectId;
    public String thumbnailUrl;
    public String templateId;
    public String clientId;
    public boolean isRecordedWithMusic;

    public CapturedMediaBuilder() {}

    /**
     * Copies field references, not the objects behind them, so trimParams and the other object
     * fields stay shared with media.
     */
    public CapturedMediaBuilder(com.facebook.lasso.data.configuration.CapturedMedia media) {
        this.file = media.mFile;
        this.durationMs = media.mDurationMs;
        this.clipSpeed = media.mClipSpeed;
        this.captureType = media.mCaptureType;
        this.captureSource = media.mCaptureSource;
        this.bucketDisplayName = media.mBucketDisplayName;
        this.width = media.mWidth;
        this.height = media.mHeight;
        this.trimParams = media.mTrimParams;
        this.processingState = media.mProcessingState;
        this.originalUri = media.mOriginalUri;
        this.cameraEffectId = media.mCameraEffectId;
        this.thumbnailUrl = media.mThumbnailUrl;
        this.templateId = media.mTemplateId;
        this.clientId = media.mClientId;
        this.isRecordedWithMusic = media.mIsRecordedWithMusic;
    }
}
