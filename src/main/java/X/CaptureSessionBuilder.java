package X;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/** Builds a {@link CaptureSession}, empty or starting from the fields of an existing one. */
public final class CaptureSessionBuilder {
    public CapturedMedia media;
    public Integer mode;
    public File previewFile;
    public CaptureSource captureSource;

    public CaptureSessionBuilder() {}

    public CaptureSessionBuilder(CaptureSession session) {
        this.media = session.media;
        this.mode = session.mode;
        this.previewFile = session.previewFile;
        this.captureSource = session.captureSource;
    }
}
