/*
 * Turns a gallery item the user picked into a CapturedMedia and appends it to the capture
 * configuration's media stack. This happens only once the item is confirmed to be a video no
 * longer than the configuration's maximum duration. The duration is read with
 * MediaMetadataRetriever; when reading fails, the failure is soft-reported and the duration is
 * taken as 0 ms. Non-video items and videos that are too long dispatch VALIDATION_FAILED errors,
 * and only a successful append completes the callback as HANDLED.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AppContextProvider;
import app.feed.AttributeKey;
import app.feed.AttributeStore;
import app.feed.ErrorReporter2;
import app.feed.EventResult;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import X.CaptureType;
import X.CapturedMediaBuilder;
import X.CaptureSource;
import X.ErrorCode;
import X.MultipleCaptureConfigurationBuilder;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.google.common.base.Preconditions;

import java.io.IOException;

public final class UpdateSelectedGalleryItemHandler extends Action {

    public ScopedProvider2 injector;
    public final Context context;

    public UpdateSelectedGalleryItemHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.context = AppContextProvider.get(injector);
    }

    @Override
    public final void handle(
            ActionSink callback,
            ActionContext context,
            AttributeStore data,
            Object param) {

        // Any other parameter type throws IllegalArgumentException before the configuration is
        // read.
        Preconditions.checkArgument(param instanceof GalleryMediaItem);
        GalleryMediaItem item = (GalleryMediaItem) param;
        int duration;
        MultipleCaptureConfiguration configuration =
                (MultipleCaptureConfiguration) data.get(MultipleCaptureConfiguration.KEY);

        // With no configuration, nothing is dispatched or completed.
        if (configuration != null) {
            int maxDuration = configuration.getMaxDuration();
            CapturedMedia media = null;
            String mimeType = item.mimeType;
            // Any MIME type containing video passes, such as video/mp4, while image/jpeg is
            // rejected.
            if (!mimeType.contains("video")) {
                Logger2.warn(
                        "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                        "Non-video media type selected: ",
                        mimeType);
                callback.dispatch(
                        ErrorCode.VALIDATION_FAILED,
                        R.string.camera_invalid_gallery_selection);
            } else {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                try {
                    retriever.setDataSource(this.context, item.uri);
                    // When the duration key is missing or not numeric, parseInt throws
                    // NumberFormatException, a RuntimeException, which the second catch handles.
                    duration =
                            Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (IllegalArgumentException e) {
                    ((ErrorReporter2) ServiceLocator2.get(0, 8989, this.injector)).softReport(
                            "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                            "IllegalArgumentException thrown when getting media duration."
                                    + " Probably an invalid Uri",
                            e,
                            1);
                    duration = 0;
                } catch (RuntimeException e) {
                    ((ErrorReporter2) ServiceLocator2.get(0, 8989, this.injector)).softReport(
                            "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                            "RuntimeException thrown when getting media duration.",
                            e,
                            1);
                    duration = 0;
                } finally {
                    try {
                        // Runs after both success and failure, so the retriever is released on
                        // every path.
                        retriever.release();
                    } catch (IOException e) {
                        // release() is declared to throw on newer SDKs; nothing is left to free.
                    }
                }

                // Both values are in milliseconds; with a 60000 ms maximum, a 60000 ms clip passes
                // and a 60001 ms clip is rejected.
                if (duration > maxDuration) {
                    // Integer division truncates, so a 90500 ms maximum is shown as 90 seconds.
                    long maxDurationInSec =
                            (long) maxDuration / 1000;
                    callback.dispatch(
                            ErrorCode.VALIDATION_FAILED,
                            this.context.getResources().getString(
                                    R.string.camera_invalid_gallery_upload_duration,
                                    maxDurationInSec
                            ));
                } else {
                    CapturedMediaBuilder builder =
                            new CapturedMediaBuilder();
                    builder.file = item.uri.toString();
                    builder.durationMs = duration;
                    builder.captureType = CaptureType.VIDEO;
                    builder.captureSource = CaptureSource.GALLERY;
                    builder.thumbnailUrl = item.thumbnailUri;
                    builder.width = item.width;
                    builder.height = item.height;
                    media = new CapturedMedia(builder);
                }
            }
            if (media != null) {
                // A new configuration, built from the stored one with the media appended, replaces
                // the old one under the same key.
                MultipleCaptureConfiguration stack =
                        (MultipleCaptureConfiguration) data.get(MultipleCaptureConfiguration.KEY);
                MultipleCaptureConfigurationBuilder builder3 =
                        new MultipleCaptureConfigurationBuilder(
                                stack);
                AttributeKey key2 = MultipleCaptureConfiguration.KEY;
                builder3.mediaStack.add(media);
                data.put(key2, builder3.build());
                callback.complete(EventResult.HANDLED);
                return;
            }
        }
    }
}
