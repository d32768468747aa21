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
}
