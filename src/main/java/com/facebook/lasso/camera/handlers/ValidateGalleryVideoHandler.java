/*
 * Checks a media item picked from the gallery before it joins the capture flow, and on success
 * records it in the shared attribute store as the current capture session. The item's MIME type
 * must contain "video". When the transcode checker reports transcoding as unsupported, the clip's
 * duration is read with MediaMetadataRetriever and must also not exceed the maximum from the
 * MultipleCaptureConfiguration held in the same store. A failed check dispatches an INVALID_INPUT
 * error with a user-facing string to the sink and stops. A passing check writes the session back
 * and completes the sink with HANDLED.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AppContextProvider;
import app.feed.AttributeStore;
import app.feed.AttributeValue;
import app.feed.Constants;
import app.feed.ErrorReporter2;
import app.feed.EventResult;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureSource;
import X.ErrorCode;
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
public final class ValidateGalleryVideoHandler extends Action {
    private static final String TAG = "com.facebook.lasso.camera.handlers.ValidateGalleryVideoHandler";

    /**
     * Scope handed to ServiceLocator2 when the error reporter is looked up for a soft report.
     */
    public ScopedProvider2 injectionContext;
    public final Context appContext;
    /**
     * Decides whether the duration limit is enforced here: the limit check runs only when this
     * checker reports no support.
     */
    public final VideoTranscodeChecker transcodeChecker;

    public ValidateGalleryVideoHandler(final InjectorContext injector) {
        super();
        injectionContext = new ScopedProvider2(1, injector);
        appContext = AppContextProvider.get(injector);
        transcodeChecker = new VideoTranscodeChecker(injector);
    }

    @Override
    public final void handle(final ActionSink itemCallback, final ActionContext handlerContext,
            final AttributeStore captureBundle, final Object media) {
        // Any other payload type fails fast with IllegalArgumentException before either callback
        // is invoked.
        Preconditions.checkArgument(media instanceof GalleryMediaItem);
        final GalleryMediaItem galleryMediaItem = (GalleryMediaItem)media;
        boolean validationSuccess = true;

        final String mimeType = galleryMediaItem.mimeType;
        // A substring match, so "video/mp4" passes and "image/jpeg" is rejected with the
        // invalid-selection string.
        if (!mimeType.contains("video")) {
            Logger2.warn(TAG, "Non-video media type selected: ", mimeType);
            itemCallback.dispatch(ErrorCode.INVALID_INPUT, R.string.camera_invalid_gallery_selection);
            validationSuccess = false;
        } else if (!transcodeChecker.isSupported()) {
            // Without transcoding, the duration has to be checked at selection time.
            final AttributeValue multipleCaptureConfiguration =
                    captureBundle.get(MultipleCaptureConfiguration.KEY);
            // The configuration must already be in the bundle; a missing entry throws
            // NullPointerException here rather than skipping the limit.
            Preconditions.checkNotNull(multipleCaptureConfiguration);
            final int maxDurationMs =
                    ((MultipleCaptureConfiguration) multipleCaptureConfiguration).getMaxDuration();
            final MediaMetadataRetriever mediaMetaDataRetriever = new MediaMetadataRetriever();
            // Stays 0 if reading the source throws IllegalArgumentException, and 0 does not exceed
            // a non-negative limit.
            int duration = 0;
            try {
                mediaMetaDataRetriever.setDataSource(appContext, galleryMediaItem.uri);
                final String retrievedDuration =
                        mediaMetaDataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = Integer.parseInt(retrievedDuration);
            } catch (final IllegalArgumentException e) {
                ((ErrorReporter2) ServiceLocator2.get(0, 8989, injectionContext)).softReport(
                        TAG,
                        "IllegalArgumentException thrown when getting media duration. " +
                        "Probably an invalid Uri",
                        e,
                        1);
            } finally {
                try {
                    // Sits in finally so the retriever's native resources are freed whether or not
                    // reading succeeded.
                    mediaMetaDataRetriever.release();
                } catch (java.io.IOException e) {
                    // release() is declared to throw on newer SDKs; nothing is left to free.
                }
            }

            // Strictly greater, so a clip exactly at the limit is accepted.
            if (duration > maxDurationMs) {
                validationSuccess = false;
                // The limit is shown in whole seconds by integer division, e.g. a 15500 ms maximum
                // appears as 15.
                itemCallback.dispatch(
                    ErrorCode.INVALID_INPUT,
                    appContext.getResources().getString(
                        R.string.camera_invalid_gallery_upload_duration,
                        maxDurationMs / 1000));
            }
        }

        // A failed check has already dispatched an error, so no session is written and the sink is
        // not completed.
        if (validationSuccess) {
            CaptureSession session = (CaptureSession) captureBundle.get(CaptureSession.KEY);

            // Copying an existing session keeps fields this handler does not set; without one a
            // fresh builder starts empty.
            final CaptureSessionBuilder builder = (session == null)
                ? new CaptureSessionBuilder()
                : new CaptureSessionBuilder(session);

            // Only the URI's path component is used, so this expects a path-style URI.
            builder.previewFile = new File(galleryMediaItem.uri.getPath());
            builder.galleryItem = galleryMediaItem;
            builder.bucketDisplayName = galleryMediaItem.bucketDisplayName;
            builder.processingState = Constants.DEFAULT;
            builder.captureSource = CaptureSource.GALLERY;
            builder.processingState = Constants.DEFAULT;
            session = new CaptureSession(builder);
            // Stored under the same key it was read from, so later handlers reading the store see
            // the gallery clip.
            captureBundle.put(CaptureSession.KEY, session);
            itemCallback.complete(EventResult.HANDLED);
        }
    }
}
