package com.facebook.lasso.camera.handlers;

import X.AppContextProvider;
import X.CaptureBundle;
import X.CaptureResult;
import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureSource;
import X.Configuration2;
import X.DefaultConstants;
import X.ErrorCode;
import X.HandlerContext;
import X.InjectionContext;
import X.InjectorContext;
import X.ItemCallback;
import app.feed.Logger2;
import X.Logger;
import X.MediaHandler;
import X.ServiceLocator;
import X.VideoTranscodeChecker;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.google.common.base.Preconditions;

import java.io.File;

/**
 * Validates a gallery selection: it must be a video and, when videos cannot be transcoded, it must
 * not be longer than the configured maximum duration.
 */
public final class ValidateGalleryVideoHandler extends MediaHandler {
    private static final String TAG = "com.facebook.lasso.camera.handlers.ValidateGalleryVideoHandler";

    public InjectionContext injectionContext;
    public final Context appContext;
    public final VideoTranscodeChecker transcodeChecker;

    public ValidateGalleryVideoHandler(final InjectorContext injector) {
        super();
        injectionContext = new InjectionContext(1, injector);
        appContext = AppContextProvider.get(injector);
        transcodeChecker = new VideoTranscodeChecker(injector);
    }

    @Override
    public final void handle(final ItemCallback itemCallback, final HandlerContext handlerContext,
            final CaptureBundle captureBundle, final Object media) {
        // Throws IllegalArgumentException for anything other than a GalleryMediaItem; the cast
        // below relies on this check.
        Preconditions.checkArgument(media instanceof GalleryMediaItem);
        final GalleryMediaItem galleryMediaItem = (GalleryMediaItem)media;
        boolean validationSuccess = true;

        final String mimeType = galleryMediaItem.type;
        // This is a substring match, so any MIME type containing "video" passes, e.g. "video/mp4".
        // A null type throws here.
        if (!mimeType.contains("video")) {
            Logger2.warn(TAG, "Non-video media type selected: ", mimeType);
            itemCallback.onError(ErrorCode.INVALID_INPUT, R.string.camera_invalid_gallery_selection);
            validationSuccess = false;
        } else if (!transcodeChecker.isSupported()) {
            // Without transcoding, the duration has to be checked at selection time.
            final Configuration2 multipleCaptureConfiguration =
                    captureBundle.get(MultipleCaptureConfiguration.CONFIG_KEY);
            Preconditions.checkNotNull(multipleCaptureConfiguration);
            final int maxDurationMs =
                    ((MultipleCaptureConfiguration) multipleCaptureConfiguration).getMaxDurationMs();
            final MediaMetadataRetriever mediaMetaDataRetriever = new MediaMetadataRetriever();
            int duration = 0;
            try {
                mediaMetaDataRetriever.setDataSource(appContext, galleryMediaItem.uri);
                final String retrievedDuration =
                        mediaMetaDataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration makes parseInt throw NumberFormatException, which is an
                // IllegalArgumentException. It is caught below too, duration stays 0, and the
                // limit check then passes.
                duration = Integer.parseInt(retrievedDuration);
            } catch (final IllegalArgumentException e) {
                ((Logger) ServiceLocator.getInstance(0, 8989, injectionContext)).log(
                        "IllegalArgumentException thrown when getting media duration. " +
                        "Probably an invalid Uri",
                        e,
                        1);
            } finally {
                // Released on every path, including when setDataSource throws.
                mediaMetaDataRetriever.release();
            }

            if (duration > maxDurationMs) {
                validationSuccess = false;
                // Integer division, so a 15500 ms limit is shown as 15 seconds.
                itemCallback.onError(
                    ErrorCode.INVALID_INPUT,
                    appContext.getResources().getString(
                        R.string.camera_invalid_gallery_upload_duration,
                        maxDurationMs / 1000));
            }
        }

        // On any failure onError has already been called, and onResult is never called.
        if (validationSuccess) {
            CaptureSession session = (CaptureSession) captureBundle.get(CaptureSession.KEY);

            // Builds on the session already in the bundle when there is one, so its other fields
            // carry over. The updated session replaces it under the same key.
            final CaptureSessionBuilder builder = (session == null)
                ? new CaptureSessionBuilder()
                : new CaptureSessionBuilder(session);

            builder.file = new File(galleryMediaItem.uri.getPath());
            builder.media = galleryMediaItem;
            builder.bucketDisplayName = galleryMediaItem.bucketName;
            builder.processingState = DefaultConstants.DEFAULT;
            builder.source = CaptureSource.GALLERY;
            builder.processingState = DefaultConstants.DEFAULT;
            session = new CaptureSession(builder);
            captureBundle.put(CaptureSession.KEY, session);
            itemCallback.onResult(CaptureResult.SUCCESS);
        }
    }
}
