package X;

import app.feed.AttributeKey;
import app.feed.AttributeValue;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.io.File;

/**
 * The clip the camera is working on: the media (or the gallery item picked), the mode, the file
 * previewed, its source, bucket and processing state.
 */
public final class CaptureSession implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final CapturedMedia media;
    public final Integer mode;
    public final File previewFile;
    public final CaptureSource captureSource;
    public final GalleryMediaItem galleryItem;
    public final String bucketDisplayName;
    public final Integer processingState;

    public CaptureSession(CaptureSessionBuilder builder) {
        this.media = builder.media;
        this.mode = builder.mode;
        this.previewFile = builder.previewFile;
        this.captureSource = builder.captureSource;
        this.galleryItem = builder.galleryItem;
        this.bucketDisplayName = builder.bucketDisplayName;
        this.processingState = builder.processingState;
    }
}
