package com.facebook.lasso.camera.handlers;

import X.AppContextProvider;
import X.CaptureBundle;
import X.CaptureType;
import X.CapturedMediaBuilder;
import X.CaptureSource;
import X.ConfigKey;
import X.ErrorCode;
import X.HandlerContext;
import X.InjectionContext;
import X.InjectorContext;
import X.ItemCallback;
import app.feed.Logger2;
import X.Logger;
import X.MediaHandler;
import X.MultipleCaptureConfigurationBuilder;
import X.ServiceLocator;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.google.common.base.Preconditions;

public final class UpdateSelectedGalleryItemHandler extends MediaHandler {

    public InjectionContext injector;
    public final Context context;

    public UpdateSelectedGalleryItemHandler(InjectorContext injector) {
        this.injector = new InjectionContext(1, injector);
        this.context = AppContextProvider.get(injector);
    }

    @Override
    public final void handle(
            ItemCallback callback,
            HandlerContext context,
            CaptureBundle data,
            Object param) {

        // Any other param type throws IllegalArgumentException.
        Preconditions.checkArgument(param instanceof GalleryMediaItem);
        GalleryMediaItem item = (GalleryMediaItem) param;
        int duration;
        MultipleCaptureConfiguration configuration =
                (MultipleCaptureConfiguration) data.get(MultipleCaptureConfiguration.KEY);

        // With no configuration, the method returns without sending anything to the callback.
        if (configuration != null) {
            int maxDuration = configuration.getMaxDuration();
            CapturedMedia media = null;
            String mimeType = item.mimeType;
            // Any mime type containing "video" counts as video. Other types are rejected with
            // VALIDATION_FAILED and add nothing.
            if (!mimeType.contains("video")) {
                Logger2.warn(
                        "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                        "Non-video media type selected: ",
                        mimeType);
                callback.sendResult(
                        ErrorCode.VALIDATION_FAILED,
                        R.string.camera_invalid_gallery_selection);
            } else {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                try {
                    retriever.setDataSource(this.context, item.uri);
                    // parseInt throws NumberFormatException, a RuntimeException, on a null or
                    // non-numeric value. Any failed read leaves duration at 0, which passes the
                    // length check below.
                    duration =
                            Integer.parseInt(retriever.extractMetadata(9));
                } catch (IllegalArgumentException e) {
                    ((Logger) ServiceLocator.get(0, 8989, this.injector)).logThrowable(
                            "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                            "IllegalArgumentException thrown when getting media duration."
                                    + " Probably an invalid Uri",
                            e,
                            1);
                    duration = 0;
                } catch (RuntimeException e) {
                    ((Logger) ServiceLocator.get(0, 8989, this.injector)).logThrowable(
                            "com.facebook.lasso.camera.handlers.UpdateSelectedGalleryItemHandler",
                            "RuntimeException thrown when getting media duration.",
                            e,
                            1);
                    duration = 0;
                } finally {
                    // The retriever is released in finally, so it is freed on success and on both
                    // failure paths.
                    retriever.release();
                }

                // A duration equal to the maximum is accepted.
                if (duration > maxDuration) {
                    // Integer division truncates; for example, 60500 ms is shown as 60 seconds.
                    long maxDurationInSec =
                            (long) maxDuration / 1000;
                    callback.sendResult(
                            ErrorCode.VALIDATION_FAILED,
                            this.context.getResources().getString(
                                    R.string.camera_invalid_gallery_upload_duration,
                                    maxDurationInSec
                            ));
                } else {
                    CapturedMediaBuilder builder =
                            new CapturedMediaBuilder();
                    builder.uri = item.uri.toString();
                    builder.durationMs = duration;
                    builder.captureType = CaptureType.VIDEO;
                    builder.captureSource = CaptureSource.GALLERY;
                    builder.thumbnailUri = item.thumbnailUri;
                    builder.width = item.width;
                    builder.height = item.height;
                    media = new CapturedMedia(builder);
                }
            }
            if (media != null) {
                // The clip is appended to the end of the media stack, and a new configuration is
                // stored in place of the old one.
                MultipleCaptureConfiguration stack =
                        (MultipleCaptureConfiguration) data.get(MultipleCaptureConfiguration.KEY);
                MultipleCaptureConfigurationBuilder builder3 =
                        new MultipleCaptureConfigurationBuilder(
                                stack);
                ConfigKey key2 = MultipleCaptureConfiguration.KEY;
                builder3.mediaStack.add(media);
                data.put(key2, builder3.build());
                callback.sendStatus(ErrorCode.COMPLETED);
                return;
            }
        }
    }
}
