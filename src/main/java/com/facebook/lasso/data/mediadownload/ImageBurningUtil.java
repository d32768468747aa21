/*
 * Burns a fetched image into a video file as a watermark. burnWatermark calls createBurnRequest,
 * which reads the video's width and height and the image's pixel size. From these it builds
 * TranscodeOptions with an estimated bitrate and a ProcessingSpec that places the image, and it
 * returns null when the image cannot be measured. A non-null result goes to startBurn, which packs
 * the file, options, listener and error handler into a BurnRequest and passes it to BurnPipeline
 * with the caller's executor. getLassoDirectory lazily caches a shared output folder under the
 * public Movies directory.
 */
package com.facebook.lasso.data.mediadownload;

import app.feed.DefaultBurnListener;
import app.feed.BurnErrorHandler;
import app.feed.BurnCompletionCallback;
import app.feed.ErrorReporter2;
import app.feed.CacheTarget;
import app.feed.InjectorContext;
import app.feed.BurnDecoder;
import app.feed.BurnCache;
import app.feed.TaskResults;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ImageLoadRequestBuilder;
import app.feed.ImageFetchHolder;
import app.feed.WatermarkProcessor;
import app.feed.BitmapPoolFactory;
import app.feed.BurnPipeline;
import app.feed.BurnRequestBuilder;
import app.feed.BurnRequest;
import app.feed.BurnListener;
import app.feed.BurnCallback;
import app.feed.ProcessingConfig;
import app.feed.ProcessingPipeline;
import app.feed.ProcessingSpecBuilder;
import app.feed.ProcessingSpec;

import X.DefaultSchedulers;
import X.ExecutorFactory;
import X.ImageReference;
import X.MetricsLogger;
import X.TranscodeOptions;
import X.TranscodeOptionsFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ImageBurningUtil {
    /**
     * createBurnRequest reads these four fractions field by field: bottom (0.4) feeds the scaled
     * left value and right (0.4) becomes bottom. top (0.8) and left (0.55) are the defaults for
     * right and top when no CacheTarget is given.
     */
    public static final RectF defaultWatermarkBounds = new RectF(0.55f, 0.8f, 0.4f, 0.4f);
    /**
     * Set on the first call to getLassoDirectory, and shared by every instance because it is
     * static.
     */
    public static File LASSO_DIRECTORY;
    public final ImageFetchHolder downloader;
    public ScopedProvider2 injector;
    public final WatermarkProcessor watermarkProcessor;

    /**
     * clientSideBurning is passed as true, so the image is fetched and measured. If that fails, no
     * burn starts and only the warning reported inside createBurnRequest remains.
     */
    public final void burnWatermark(File file, Uri fileUri, Context context, ExecutorService executorService, BurnListener burnListener, CacheTarget imageLocation) {
        TranscodeOptions params = createBurnRequest(this, file, fileUri, context, true, imageLocation);
        if (params != null) {
            startBurn(this, file, params, context, executorService, burnListener, new BurnCompletionCallback(this));
        }
    }

    public ImageBurningUtil(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.downloader = BitmapPoolFactory.createFetchHolder(injector);
        this.watermarkProcessor = new WatermarkProcessor(injector);
    }

    /**
     * The File object is built only once, but its existence is checked on every call, so a folder
     * deleted since the last call is created again.
     */
    public static File getLassoDirectory() {
        if (LASSO_DIRECTORY == null) {
            LASSO_DIRECTORY = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Lasso");
        }
        if (!LASSO_DIRECTORY.exists()) {
            LASSO_DIRECTORY.mkdirs();
        }
        return LASSO_DIRECTORY;
    }

    /**
     * A throwable that escapes the inner handling is rethrown unwrapped through sneakyThrow, for
     * example a NumberFormatException when the width or height metadata cannot be parsed, even
     * though no checked exception is declared.
     */
    public static TranscodeOptions createBurnRequest(ImageBurningUtil util, File file, Uri uri, Context context, boolean clientSideBurning, CacheTarget imageLocation) {
        try {
            TranscodeOptions videoParams = TranscodeOptionsFactory.create(file, context);
            Uri fileUri = Uri.fromFile(file);
            MediaMetadataRetriever videoMetadata = new MediaMetadataRetriever();
            videoMetadata.setDataSource(context, fileUri);
            ProcessingSpec watermark;
            if (clientSideBurning) {
                int videoWidth = Integer.parseInt(videoMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                // The bitrate below is computed from these values and the int cast happens before
                // the shift. For 1280x720: 1280*720*30*2*0.07/1000 = 3870.72, which truncates to
                // 3870, and 3870 << 10 = 3962880.
                int videoHeight = Integer.parseInt(videoMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // Rough bitrate estimate from the frame size at 30 fps
                videoParams.bitrate = (int) (videoWidth * videoHeight * 30.0f * 2.0f * 0.07 / 1000.0) << 10;
                // A value of -1 means the image was not measured. It stays -1 when the fetch
                // throws or yields null, and the size check below then rejects it.
                int w = -1;
                int h = -1;
                ImageReference imageRef = null;
                try {
                    try {
                        // A throwable from the fetch or from reading the bitmap is reported as an
                        // error instead of propagating, which leaves w and h at -1.
                        imageRef = (ImageReference) TaskResults.awaitResult(util.downloader.getFetcher().fetch(ImageLoadRequestBuilder.fromUri(uri).build(), context));
                        if (imageRef != null) {
                            Bitmap imageRefValue = (Bitmap) imageRef.get();
                            h = imageRefValue.getHeight();
                            w = imageRefValue.getWidth();
                        }
                    } catch (Throwable e) {
                        ((ErrorReporter2) ServiceLocator2.getService(0, 41602, util.injector)).reportError("com.facebook.lasso.data.mediadownload.ImageBurningUtil", "Failed to read watermark", e, 1);
                    }
                } finally {
                    // The reference is closed whether or not reading its size succeeded, and only
                    // after the width and height have been copied into locals.
                    if (imageRef != null) {
                        imageRef.close();
                    }
                }
                // Returning null here is what makes burnWatermark skip startBurn.
                if (w <= 0 || h <= 0) {
                    ((ErrorReporter2) ServiceLocator2.getService(0, 41602, util.injector)).reportWarning("com.facebook.lasso.data.mediadownload.ImageBurningUtil", "Watermark dimensions invalid", 1);
                    return null;
                }
                float left;
                float top;
                ProcessingSpecBuilder processingSpecBuilder = new ProcessingSpecBuilder();
                processingSpecBuilder.label = uri.toString();
                float dstAspectRatio = ((float) videoWidth) / ((float) videoHeight);
                RectF bounds = defaultWatermarkBounds;
                // This scales by the video's aspect ratio over the image's. For example, a 200x100
                // image (ratio 2) on a 720x1280 video (ratio 0.5625) gives 0.4 / 2 * 0.5625 =
                // 0.1125.
                processingSpecBuilder.left = bounds.bottom / (((float) w) / ((float) h)) * dstAspectRatio;
                processingSpecBuilder.bottom = bounds.right;
                // A CacheTarget that is given must hold Float objects in both leftValue and
                // topValue. A null value fails checkNotNull, and the outer catch rethrows that
                // failure.
                if (imageLocation == null) {
                    left = bounds.top;
                } else {
                    Object leftValue = imageLocation.leftValue;
                    Preconditions.checkNotNull(leftValue);
                    left = ((Float) leftValue).floatValue();
                }
                processingSpecBuilder.right = left;
                if (imageLocation == null) {
                    top = bounds.left;
                } else {
                    Object topValue = imageLocation.topValue;
                    Preconditions.checkNotNull(topValue);
                    top = ((Float) topValue).floatValue();
                }
                processingSpecBuilder.top = top;
                watermark = new ProcessingSpec(processingSpecBuilder);
            } else {
                // Without client-side burning the image is never fetched, and the fixed values 1,
                // 1, 0 and 0 are used instead.
                ProcessingSpecBuilder processingSpecBuilder2 = new ProcessingSpecBuilder();
                processingSpecBuilder2.label = uri.toString();
                processingSpecBuilder2.left = 1.0f;
                processingSpecBuilder2.bottom = 1.0f;
                processingSpecBuilder2.right = 0.0f;
                processingSpecBuilder2.top = 0.0f;
                watermark = new ProcessingSpec(processingSpecBuilder2);
            }
            // The spec is wrapped with ProcessingConfig.DEFAULT before it is stored as the
            // options' watermark.
            videoParams.watermark = ProcessingPipeline.attach(watermark, ProcessingConfig.DEFAULT);
            return videoParams;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public static void startBurn(ImageBurningUtil util, File file, TranscodeOptions params, Context context, ExecutorService executorService, BurnListener burnListener, BurnCallback burnCallback) {
        BurnListener listener = burnListener;
        // A null listener is replaced by a DefaultBurnListener bound to this util and its context.
        if (burnListener == null) {
            listener = new DefaultBurnListener(util, context);
        }
        BurnRequestBuilder burnRequestBuilder = new BurnRequestBuilder();
        burnRequestBuilder.mOutputFile = file;
        // The request is always marked to overwrite the output file.
        burnRequestBuilder.mOverwrite = true;
        burnRequestBuilder.mParams = params;
        burnRequestBuilder.mListener = listener;
        burnRequestBuilder.mErrorHandler = new BurnErrorHandler(util);
        // Each burn gets a new BurnDecoder, BurnCache and MetricsLogger, and the third argument is
        // passed as null.
        BurnPipeline.start(new BurnRequest(burnRequestBuilder), context, null, burnCallback, executorService, new ExecutorFactory(DefaultSchedulers.DEFAULT), new BurnDecoder(), new BurnCache(), new MetricsLogger());
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
