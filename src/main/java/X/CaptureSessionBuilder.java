/*
 * Mutable holder for a capture session's seven fields. CaptureSession's constructor copies each
 * field from a builder. The copying constructor lets a caller start from an existing session,
 * change some fields and build a new one; the copy shares the same object references.
 */
package X;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.io.File;

/** Builds a {@link CaptureSession}, empty or starting from the fields of an existing one. */
public final class CaptureSessionBuilder {
    public CapturedMedia media;
    public Integer mode;
    public File previewFile;
    public CaptureSource captureSource;
    public GalleryMediaItem galleryItem;
    public String bucketDisplayName;
    public Integer processingState;

    /**
     * Every field starts as null.
     */
    public CaptureSessionBuilder() {}

    public CaptureSessionBuilder(CaptureSession session) {
        this.media = session.media;
        this.mode = session.mode;
        this.previewFile = session.previewFile;
        this.captureSource = session.captureSource;
        this.galleryItem = session.galleryItem;
        this.bucketDisplayName = session.bucketDisplayName;
        this.processingState = session.processingState;
    }
}
