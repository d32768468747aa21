package X;

import app.feed.AttributeKey;
import app.feed.AttributeValue;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/** The clip the camera is working on: the media, the mode, the file previewed and its source. */
public final class CaptureSession implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final CapturedMedia media;
    public final Integer mode;
    public final File previewFile;
    public final CaptureSource captureSource;

    public CaptureSession(CaptureSessionBuilder builder) {
        this.media = builder.media;
        this.mode = builder.mode;
        this.previewFile = builder.previewFile;
        this.captureSource = builder.captureSource;
    }
}
