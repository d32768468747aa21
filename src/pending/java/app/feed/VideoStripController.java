/*
 * Reads a video's duration, rotation and size once at construction and offers static helpers for
 * filling a trimmer strip with thumbnails. buildBitmapList makes evenly spaced BitmapData entries
 * whose files live in a given cache directory. ThumbnailExtractTask then writes each entry with
 * extractThumbnail and posts StripRefreshRunnable to executor. cancelPendingLoad cancels the
 * stored pendingFuture, and FileCleanupRunnable deletes the cache directory. Those tasks read
 * fields such as aspectRatio, bitmapPool and retrieverOptions directly.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;
import com.facebook.video.scrubber.GLFrameRetriever;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Handles getting the video strip images.
 */
public final class VideoStripController implements CallerContextable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.VideoStripController";
  private static final String LOGGING_TAG = "VideoStripController";
  /**
   * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
   */
  private static final int THUMBNAIL_QUALITY = 50;
  public final ListeningExecutorService uiHandoff;
  public final Executor executor;
  /**
   * Backs the ServiceLocator2 lookup of the FileCacheManager in getCacheDir.
   */
  public ScopedProvider2 injector;
  public final ThumbnailBitmapPool bitmapPool;
  public final ImageDisplayRequestBuilder requestBuilderFactory;
  public final APAProviderShape0S0000000 glFrameRetrieverProvider;
  public final UriListSource uriListSource;
  public final Uri videoUri;
  public final long durationMs;
  public final int rotation;

  public Uri overrideUri;
  public FrameRetrieverOptions retrieverOptions;

  // An active load operation for the image strip bars
  public ListenableFuture pendingFuture;

  // The strip we are filling with thumbnails.
  public ZoomableDraweeStripView stripView;

  public int thumbnailWidth;
  public int thumbnailHeight;
  public int frameWidth;
  public float aspectRatio;
  /**
   * Set after the rotation swap below, so width and height are already exchanged for rotations of
   * 90 and 270 degrees.
   */
  public int videoWidth;
  public int videoHeight;

  public VideoStripController(
    InjectorContext injector,
    Context context,
    Uri videoUri,
    Uri overrideUri,
    boolean square,
    FrameRetrieverOptions options) {
    this
      .injector = new ScopedProvider2(1, injector);
    this
      .uiHandoff = ExecutorProvider.getBackgroundExecutor(injector);
    this
      .executor = ExecutorProvider.getExecutor(injector);
    this
      .bitmapPool = BitmapPoolFactory.getBitmapPool(injector);
    this
      .requestBuilderFactory = ImageDisplayRequestBuilder.getInstance(injector);
    this
      .glFrameRetrieverProvider = new APAProviderShape0S0000000(injector, 928);
    this
      .uriListSource = new UriListSource(injector);
    this.videoUri = videoUri;
    this.overrideUri = overrideUri;
    this.retrieverOptions = options;

    MediaMetadataRetriever metadataRetriever =
      new MediaMetadataRetriever();
    metadataRetriever
      .setDataSource(
        context,
        videoUri);
    this
      .durationMs = VideoDurationReader
        .readDurationMs(metadataRetriever);

    // extractMetadata may return null, and Integer.parseInt throws NumberFormatException for null
    // as well as for non-numeric text, so both cases fall back to 0.
    String rotation =
      metadataRetriever
        .extractMetadata(MediaMetadataRetriever
          .METADATA_KEY_VIDEO_ROTATION);

    int rotationValue;

    try {
      rotationValue = Integer.parseInt(rotation);
    } catch (NumberFormatException ex) {
      rotationValue = 0;
    }

    this
      .rotation = rotationValue;

    String widthString =
      metadataRetriever
        .extractMetadata(MediaMetadataRetriever
          .METADATA_KEY_VIDEO_WIDTH);

    try {
      videoWidth =
        Integer.parseInt(widthString);
    } catch (NumberFormatException ex) {
      videoWidth = 0;
    }

    String heightString =
      metadataRetriever
        .extractMetadata(MediaMetadataRetriever
          .METADATA_KEY_VIDEO_HEIGHT);

    try {
      videoHeight =
        Integer.parseInt(heightString);
    } catch (NumberFormatException ex) {
      videoHeight = 0;
    }

    // Rotated videos swap their width and height.
    if (rotationValue % 180 != 0) {
      // Example: rotation 90 with 1920x1080 gives width 1080 and height 1920. Rotations 0 and 180
      // keep the order, and -90 also swaps because -90 % 180 is -90.
      int tmp = videoWidth;

      videoWidth =
        videoHeight;

      videoHeight =
        tmp;
    }

    // Uses float division, so 1080/1920 gives 0.5625. A height of 0 yields Infinity, or NaN when
    // the width is also 0, rather than an exception.
    aspectRatio =
      square ?
        1.0f :
        (float) videoWidth /
          videoHeight;

    metadataRetriever
      .release();
  }

  /**
   * Rebuilds the cache configuration on every call: name "video-creative-editing", type 3, the
   * default key factory, limits enabled between 2097152 bytes (2 MiB) and 5242880 bytes (5 MiB),
   * and policy 28. It then asks the FileCacheManager for the matching File.
   */
  public static File getCacheDir(VideoStripController target) {
    FileCacheManager manager =
      (FileCacheManager)
        ServiceLocator2
          .get(
            0,
            8422,
            target.injector);

    CacheConfigBuilder cacheConfigBuilder =
      new CacheConfigBuilder(
        "video-creative-editing");

    cacheConfigBuilder.cacheType = 3;
    cacheConfigBuilder
      .setKeyFactory(
        CacheKeyTypes
          .DEFAULT);

    CacheLimitsBuilder cacheBuilder =
      CacheConfigFactory
        .newBuilder();

    cacheBuilder
      .enabled =
        true;
    cacheBuilder
      .maxSizeBytes =
        5242880L;
    cacheBuilder
      .minSizeBytes =
        2097152L;
    cacheConfigBuilder
      .setConfig(
        cacheBuilder
          .build());
    cacheConfigBuilder
      .setPolicy(
        CachePolicy
          .create(
            28));

    return manager
      .getFileCache(
        cacheConfigBuilder);
  }

  /**
   * Cancels the pending thumbnail load, if any.
   */
  public static void cancelPendingLoad(
    VideoStripController target) {
    if (target
          .pendingFuture ==
        null) {
      return;
    }

    // cancel(true) may interrupt a running task. A task that polls the interrupt flag between
    // steps, as ThumbnailExtractTask does, then stops early.
    if (!target
         .pendingFuture
         .isDone() &&
       !target
         .pendingFuture
         .isCancelled()) {
      target
        .pendingFuture
        .cancel(
          true);
    }

    // Cleared whenever the field was non-null, so a second call returns at once and the next load
    // can store its own future.
    target
      .pendingFuture =
        null;
  }

  /**
   * Extracts the frame at the given time, scales it into a thumbnail and writes it to path as JPEG.
   */
  public static void extractThumbnail(
    GLFrameRetriever frameRetriever,
    ThumbnailBitmapPool pool,
    long timeMs,
    float aspectRatio,
    int width,
    int height,
    String path) {
    // Don't extract thumbnails we've already extracted
    File outputFile =
      new File(
        path);

    // This method creates a file at path only by renaming a finished .tmp file, so an existing
    // file is a complete thumbnail and extraction is skipped.
    if (outputFile
         .exists()) {
      return;
    }

    BitmapReference frameReference;

    try {
      // Makes at most two getFrame calls. A reference holding a null bitmap triggers one retry,
      // while an IOException is logged and ends the loop with no frame.
      int attempts = 0;

      frameReference = null;

      while (attempts < 2 &&
          (frameReference == null ||
          frameReference
            .get() ==
          null)) {
        try {
          frameReference =
            frameRetriever
              .getFrame(
                (int) timeMs,
                aspectRatio);
        } catch (IOException e) {
          BLog
            .e(
              LOGGING_TAG,
              "Unable to extract frame",
              e);

          frameReference = null;
          break;
        }

        attempts++;
      }

      // With no usable frame after the retries, nothing is written, so a later run tries this time
      // again.
      if (frameReference ==
          null ||
          frameReference
            .get() ==
          null) {
        return;
      }

      Bitmap frameBitmap =
        (Bitmap)
          frameReference
            .get();

      // Example: width 160 and a 1280-wide frame give 0.125, and the same factor on both axes
      // turns 1280x720 into 160x90. Anything drawn past the thumbnail's bounds is clipped.
      float scaleFactor =
        (float) width /
          frameBitmap
            .getWidth();

      Matrix frameMatrix =
        new Matrix();

      frameMatrix
        .setScale(
          scaleFactor,
          scaleFactor);

      BitmapReference thumbnailReference =
        pool
          .getBitmap(
            width,
            height,
            Bitmap
              .Config
              .RGB_565);

      Bitmap thumbnailBitmap =
        (Bitmap)
          thumbnailReference
            .get();

      Canvas thumbnailCanvas =
        new Canvas(
          thumbnailBitmap);

      thumbnailCanvas
        .drawBitmap(
          frameBitmap,
          frameMatrix,
          null);

      // Writing to path + ".tmp" and then renaming keeps a half-written JPEG from ever sitting at
      // path.
      File outputFileTmp =
        new File(
          path +
            ".tmp");

      OutputStream thumbnailOutputStream =
        new FileOutputStream(
          outputFileTmp);

      thumbnailBitmap
        .compress(
          Bitmap
            .CompressFormat
            .JPEG,
          THUMBNAIL_QUALITY,
          thumbnailOutputStream);
      thumbnailOutputStream
        .close();
      outputFileTmp
        .renameTo(
          outputFile);
      frameReference
        .close();
      thumbnailReference
        .close();
    } catch (FileNotFoundException e) {
      // Caught before IOException because it is a subclass; here FileOutputStream throws it when
      // the .tmp file cannot be opened.
      BLog
        .e(
          LOGGING_TAG,
          "No video file found at given location",
          e);
    } catch (IOException e) {
      BLog
        .e(
          LOGGING_TAG,
          "Ran into a problem extracting thumbnail",
          e);
    }
  }

  /**
   * Generates the list of thumbnail data that we will show
   * in the strip.
   */
  public static ImmutableList<BitmapData> buildBitmapList(
    VideoStripController target,
    int count,
    int width,
    int height,
    File cacheDir) {
    // Start times are i * durationMs / count in long arithmetic. With durationMs 10000 and count 4
    // they are 0, 2500, 5000 and 7500, so no entry reaches the end.
    ImmutableList.Builder<BitmapData> bitmapDestBuilder =
      new ImmutableList.Builder<>();

    for (int i = 0;
        i <
          count;
        i++) {
      long currentStartTime =
        ((long) (i)) *
          target
            .durationMs /
          count;
      // Each file path is cacheDir/timeMs, so equal times share a file. With durationMs 3 and
      // count 6 the times are 0, 0, 1, 1, 2, 2, and extractThumbnail skips each repeat because its
      // file exists.
      BitmapData bitmapData =
        new BitmapData(
              currentStartTime,
              width,
              height,
              cacheDir,
              target
                .requestBuilderFactory);

      bitmapDestBuilder
        .add(bitmapData);
    }

    return bitmapDestBuilder
             .build();
  }
}
