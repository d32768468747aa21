/*
 * Builds transcoder options for resizing a video and then starts the transcode.
 * createTranscodeOptions derives size, bitrate and codec from a TranscodeInput. It can also
 * prepare a logo overlay from a bundled drawable copied to the cache directory. It returns null
 * when the source's media info cannot be read. transcodeVideo calls it first, reports any failure
 * to the result callback and returns. Otherwise it assembles a job, an operation and a request
 * from the same options plus optional trim bounds, and hands them to MediaTranscoder together with
 * the caller's executor.
 */
package com.facebook.lasso.camera.handlers.util;

import X.CaptureSource;
import X.DefaultSchedulers;
import X.DefaultRetryPolicy;
import X.ExecutorFactory;
import X.FileUtil;
import X.ImageCache;
import X.ImageCacheHolder;
import X.ImageReference;
import X.MediaInfo;
import X.MediaTranscoder;
import X.MetricsLogger;
import X.OverlayBuilder;
import X.OverlayImageLoader;
import X.OverlayParams;
import X.ProcessingCallback;
import X.StateListener;
import X.ThreadPolicy;
import X.TranscodeCallbackAdapter;
import X.TranscodeCallbackWrapper;
import X.TranscodeConfigWrapper;
import X.TranscodeException;
import X.TranscodeInput;
import X.TranscodeJobBuilder;
import X.TranscodeListener;
import X.TranscodeOperation;
import X.TranscodeOptions;
import X.TranscodeOptionsFactory;
import X.TranscodeProgressListener;
import X.TranscodeRequest;
import X.TranscodeRequestBuilder;
import X.TranscodeResultCallback;
import X.TranscodeSettings;
import X.VideoCodecParser;
import app.feed.Logger2;
import X.Watermark;
import X.WatermarkBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.VideoTrimParams;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class VideoResizeUtil {
    private static final String TAG =
            "com.facebook.lasso.camera.handlers.util.VideoResizeUtil";

    /**
     * The logo is copied once to this name in the app cache directory and reused by later calls
     * while the file exists.
     */
    private static final String GFYCAT_LOGO_FILE_NAME = "gfycatLogo.png";
    private static final float LOGO_WIDTH_RATIO = 0.1f;
    private static final float LOGO_HEIGHT_RATIO = 0.1f;
    private static final float LOGO_LEFT_RATIO = 0.5f;
    private static final float LOGO_TOP_RATIO = 0.66f;
    /**
     * RectF's constructor takes left, top, right, bottom, so right holds the width ratio 0.1 and
     * bottom the height ratio; only left, top and right are read below.
     */
    private static final RectF cropRect = new RectF(
            LOGO_LEFT_RATIO, LOGO_TOP_RATIO, LOGO_WIDTH_RATIO, LOGO_HEIGHT_RATIO);
    public static TranscodeOptions createTranscodeOptions(
            Context context,
            File videoFile,
            TranscodeInput transcodeInput,
            boolean hasGfycatWatermark) throws IOException {
        // Stays null when no watermark is requested, which later selects an empty overlay list.
        Watermark gfycatLogoWatermark = null;
        if(hasGfycatWatermark) {
            Uri logoUri;
            try {
                File logoFile = new File(context.getCacheDir(), GFYCAT_LOGO_FILE_NAME);
                // Skipping the copy when the file already exists avoids rewriting the logo on
                // every transcode.
                if (!logoFile.exists()) {
                    FileUtil.copy(
                            context.getResources().openRawResource(R.drawable.gfycat_logo),
                            logoFile);
                }
                logoUri = Uri.fromFile(logoFile);
            } catch (IOException e) {
                Logger2.error(TAG, "Can't create temp file for gfycat logo", e);
                // Rethrown after logging so transcodeVideo can wrap it in a TranscodeException for
                // its callback.
                throw e;
            }

            final WatermarkBuilder watermarkBuilder = new WatermarkBuilder();
            watermarkBuilder.uri = logoUri;
            watermarkBuilder.enabled = true;
            watermarkBuilder.left = cropRect.left;
            watermarkBuilder.top = cropRect.top;
            // The right slot carries the width ratio, which later becomes the overlay's relative
            // width.
            watermarkBuilder.right = cropRect.right;
            gfycatLogoWatermark = new Watermark(watermarkBuilder);
        }

        final int targetWidth = transcodeInput.size.width;
        final int targetHeight = transcodeInput.size.height;
        final ImageCache transcodeWatermarkCache = ImageCacheHolder.imageCache;
        final String codecName = transcodeInput.codecName;

        final TranscodeOptions options = TranscodeOptionsFactory.create(videoFile, context);
        // Rotation is forced to 0, and the output is sized to the target dimensions from the
        // input.
        options.rotationDegrees = 0;
        options.width = targetWidth;
        options.height = targetHeight;
        options.allowResize = true;
        options.priority = 5;
        // Bitrate estimated from the frame size at 30 fps.
        options.bitrate = options.maxBitrate =
                (int) (targetWidth * targetHeight * 30.0f * 2.0f * 0.07 / 1000.0) << 10;
        // The bitrate above is computed in floating point, truncated to int, then shifted left by
        // 10 (times 1024): for 1280x720 the product gives 3870.72, truncated to 3870, giving
        // 3,962,880, used as both target and maximum. A null codec name leaves the factory's codec
        // unchanged.
        if (codecName != null) {
            options.codec = VideoCodecParser.parse(codecName);
        }

        // Get the media Info
        MediaInfo mediaInfo =
                MediaTranscoder.getMediaInfo(
                    videoFile.getPath(),
                    context);
        // Without media info there is no source aspect ratio, so null is returned and
        // transcodeVideo reports a failure.
        if (mediaInfo == null) {
            return null;
        } else {
            // Example: a 1920x1080 source gives 1.778; with a rotation of 90 it becomes 0.5625
            // below, the ratio as displayed.
            float aspectRatio = ((float) mediaInfo.width) / mediaInfo.height;

            // Check for rotation to get the intended aspect ratio.
            if ((mediaInfo.rotation % 180) != 0) {
                // Rotated by 90 or 270 degrees, so width and height are swapped.
                aspectRatio = 1.0f / aspectRatio;
            }

            final List overlays;
            if (gfycatLogoWatermark == null) {
                // No watermark means no overlays, but options still receive an explicit empty
                // list.
                overlays = Collections.emptyList();
            } else {
                final Uri watermarkUri = gfycatLogoWatermark.uri;
                // The logo bitmap is read from the shared image cache; a miss leaves both
                // dimensions at -1.
                final ImageReference imageEntry = transcodeWatermarkCache.get(watermarkUri);
                int witdth = -1;
                int height = -1;
                float watermarkAspectRatio;
                try {
                    if (imageEntry != null) {
                        final Bitmap bitmap = (Bitmap) imageEntry.get();
                        height = bitmap.getHeight();
                        witdth = bitmap.getWidth();
                    }
                } catch (Throwable e) {
                    // A failed read leaves the watermark without an aspect ratio.
                    witdth = -1;
                }
                // The cache reference is closed once its size has been read, whether or not the
                // read threw.
                if (imageEntry != null) {
                    imageEntry.close();
                }

                // Watermark width relative to height
                if (((witdth > 0) && (height > 0))) {
                    watermarkAspectRatio = ((float) witdth / height);
                } else {
                    // -1 marks an unknown logo shape and makes the relative height below come out
                    // as 0.
                    watermarkAspectRatio = -1.0f;
                }

                final OverlayBuilder overlayBuilder = new OverlayBuilder();
                overlayBuilder.uri = watermarkUri.toString();
                overlayBuilder.x = gfycatLogoWatermark.left;
                overlayBuilder.y = gfycatLogoWatermark.top;
                overlayBuilder.relativeWidth = gfycatLogoWatermark.right;

                // Height as a fraction of video height that keeps the logo's own shape: relative
                // width 0.1, video ratio 1.778 and a 200x100 logo (ratio 2.0) give 0.1 * 1.778 /
                // 2.0 = 0.0889, so in a 1920x1080 frame the logo is 192x96 px.
                float logoAspectRatio = watermarkAspectRatio > 0.0f
                        ? (overlayBuilder.relativeWidth * aspectRatio / watermarkAspectRatio)
                        : 0.0f;

                overlayBuilder.relativeHeight = logoAspectRatio;
                overlayBuilder.fitToVideo = true;

                final OverlayParams params = new OverlayParams(overlayBuilder);
                // Loaded with the same cache the logo size was read from, and the result becomes
                // the options' overlay list.
                overlays = OverlayImageLoader.load(params, transcodeWatermarkCache);
            }

            options.overlays = overlays;
            return options;
        }
    }

    public static void transcodeVideo(
            File videoFile,
            ProcessingCallback processingCallback,
            VideoTrimParams trimParams,
            CaptureSource source,
            String clipName,
            boolean addGfycatWatermark,
            String id,
            Context context,
            TranscodeInput transcodeInput,
            ExecutorService executor,
            TranscodeResultCallback callback,
            TranscodeProgressListener progressListener) {

        TranscodeOptions options;
        try {
            // An IOException from the logo setup is wrapped in a TranscodeException and sent to
            // onFailure; nothing is started.
            options = createTranscodeOptions(context, videoFile, transcodeInput, addGfycatWatermark);
        } catch (IOException e) {
            Logger2.error(TAG, "Transcode params was null", e);
            callback.onFailure(new TranscodeException("Transcode params was null", e));
            return;
        }
        // A null result means no media info was found; it is reported with the same message and no
        // cause.
        if (options == null) {
            Logger2.error(TAG, "Transcode params was null");
            callback.onFailure(new TranscodeException("Transcode params was null", (IOException) null));
            return;
        }

        // Carries the caller's callback with source, clip name and trim info; it reaches the
        // transcoder through the adapter below.
        TranscodeCallbackWrapper callbackWrapper =
                new TranscodeCallbackWrapper(
                        callback,
                        context,
                        source,
                        clipName,
                        trimParams);

        // Get the media Info
        final MediaInfo mediaInfo =
                MediaTranscoder.getMediaInfo(
                        videoFile.getPath(),
                        context);

        // -1 on both ends stands for "no trim" when trimParams is null.
        final long leftTrimPositionMs =
                trimParams != null ? trimParams.mLeftTrimPositionMs : -1;
        final long rightTrimPositionMs =
                trimParams != null ? trimParams.mRightTrimPositionMs : -1;

        // The absolute path serves both as the builder's path argument and as its input path.
        final TranscodeJobBuilder transcodeJobBuilder =
                new TranscodeJobBuilder(id, videoFile.getAbsolutePath(), null);
        transcodeJobBuilder.setInputPath(videoFile.getAbsolutePath());
        transcodeJobBuilder.setMediaInfo(mediaInfo);
        transcodeJobBuilder.setTrimRange(leftTrimPositionMs, rightTrimPositionMs);

        // Binds the built job, the options and the progress listener; the operation is handed to
        // the callback adapter below.
        final TranscodeOperation operation =
                new TranscodeOperation(
                        transcodeJobBuilder.build(),
                        options,
                        progressListener);

        final TranscodeRequestBuilder requestBuilder = new TranscodeRequestBuilder();
        requestBuilder.performTranscode = true;
        requestBuilder.options = options;
        requestBuilder.callback = new TranscodeCallbackAdapter(callbackWrapper, operation);
        requestBuilder.file = videoFile;
        requestBuilder.creationListener = new TranscodeListener();
        // Trim bounds are set on the request only when params exist; otherwise the builder's
        // defaults remain.
        if (trimParams != null) {
            requestBuilder.trimStartMs = trimParams.mLeftTrimPositionMs;
            requestBuilder.trimEndMs = trimParams.mRightTrimPositionMs;
        }
        final TranscodeSettings settings = new TranscodeSettings();
        settings.mode = 1;
        // Quality comes straight from the TranscodeInput.
        settings.quality = transcodeInput.quality;
        requestBuilder.config = new TranscodeConfigWrapper(settings);
        final TranscodeRequest request = new TranscodeRequest(requestBuilder);

        // The default scheduler is wrapped in a ThreadPolicy and passed alongside the caller's
        // executor.
        final ThreadPolicy realExecutor =
                new ThreadPolicy(DefaultSchedulers.DEFAULT);

        // Each call hands over fresh factory, state-listener, retry-policy and metrics objects
        // together with the request and both executors.
        MediaTranscoder.transcode(
                request,
                context,
                new ExecutorFactory(),
                processingCallback,
                executor,
                realExecutor,
                new StateListener(),
                new DefaultRetryPolicy(),
                new MetricsLogger());

    }
}
