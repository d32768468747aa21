/*
 * Turns a transcode configuration into VideoParams and feeds them to the media pipeline to resize
 * and optionally trim a video file. buildTranscodeOptions derives the target size and bitrate.
 * When a watermark is wanted, it copies the logo into the cache directory and turns it into an
 * overlay sized against the source's aspect ratio. transcodeVideo calls it first and reports a
 * failure to the ResizeListener if it throws or returns null. It then wires source info, trim
 * range, progress reporting and callback into one TranscodeRequest.
 */
package com.facebook.youth.camera.handlers.shortformvideo;

import app.feed.AnalyticsEventSink2;
import app.feed.BitmapFetcher;
import app.feed.BitmapFetchers;
import app.feed.CameraSize;
import app.feed.CaptureSource;
import app.feed.CloseableReference;
import app.feed.DefaultCodecSelector;
import app.feed.DefaultEncoderFactory;
import app.feed.DefaultErrorHandler;
import app.feed.DefaultFrameRateSource;
import app.feed.Logger2;
import app.feed.MediaInfo;
import app.feed.MediaPipeline;
import app.feed.OverlayFactory;
import app.feed.PassthroughStrategy;
import app.feed.ProcessingSpec;
import app.feed.ProcessingSpecBuilder;
import app.feed.ProgressReporter;
import app.feed.ResizeListener;
import app.feed.ResourceCopier;
import app.feed.Resolution;
import app.feed.SourceBuilder;
import app.feed.ThreadHandoff;
import app.feed.Threads;
import app.feed.TranscodeConfiguration;
import app.feed.TranscodeError;
import app.feed.TranscodeListener;
import app.feed.TranscodeRequest;
import app.feed.TranscodeRequestBuilder;
import app.feed.TranscodeSink;
import app.feed.VideoParams;
import app.feed.VideoParamsFactory;
import app.feed.VideoTranscodeCallback;
import app.feed.Watermark;
import app.feed.WatermarkBuilder;
import app.feed.WatermarkStyle;
import app.feed.WatermarkStyleBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.youth.camera.configuration.trimming.VideoTrimParams;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Builds the transcode parameters and runs the video transcode that resizes and/or trims a
 * video.
 */
public final class VideoResizeUtil {
  /**
   * Read as RectF(left, top, right, bottom): only left 0.50, top 0.66 and right 0.1 are copied
   * into the watermark, and bottom is never read.
   */
  public static final RectF watermarkRect = new RectF(0.50f, 0.66f, 0.1f, 0.1f);
  private static final String TAG =
      "com.facebook.youth.camera.handlers.shortformvideo.VideoResizeUtil";

  /**
   * Builds the transcode parameters for the target size, adding the logo watermark overlay when
   * requested. Returns null when the media info of the file can't be read.
   */
  public static VideoParams buildTranscodeOptions(final Context context,
      final File file,
      final TranscodeConfiguration transcodeConfiguration,
      final boolean isPostGifTranscode,
      int logoResId) throws IOException {
    // The logo watermark is only added when isPostGifTranscode is set.
    final Watermark watermark;
    if (isPostGifTranscode) {
      Uri watermarkUri;
      try {
        // A resource id of 0 means no logo, so watermarkUri stays empty and no watermark is made.
        if (logoResId == 0) {
          watermarkUri = Uri.EMPTY;
        } else {
          // The logo resource is copied to the cache directory once and reused.
          File logoFile = new File(context.getCacheDir(), "watermarkFile.png");
          // The copy happens only when no cached file exists; a copy failure is logged and
          // rethrown so transcodeVideo can report it.
          if (!logoFile.exists()) {
            ResourceCopier.copy(context.getResources().openRawResource(logoResId), logoFile);
          }
          watermarkUri = Uri.fromFile(logoFile);
        }
      } catch (IOException e) {
        Logger2.logException(TAG, "Can't create temp file for gfycat logo", e);
        throw e;
      }
      if (watermarkUri != null && watermarkUri != Uri.EMPTY) {
        final WatermarkBuilder builder = new WatermarkBuilder();
        builder.uri = watermarkUri;
        builder.left = watermarkRect.left;
        builder.top = watermarkRect.top;
        builder.right = watermarkRect.right;
        watermark = new Watermark(builder);
      } else {
        watermark = null;
      }
    } else {
      watermark = null;
    }

    final CameraSize size = transcodeConfiguration.size;
    final int width = size.width;
    final int height = size.height;

    // Estimate the bitrate from 2 bits per pixel per frame at 30 frames per second, scaled by 0.07
    float pixels = width * height;
    float framerate = (float) 30;
    // Example for 720x1280: 921600 pixels * 30 * 2 * 0.07 / 1000 = 3870.72, truncated to 3870
    // kbps.
    int kilobitsPerSecond = (int) (pixels * framerate * 2 * 0.07 / 1000.0);
    // The shift multiplies by 1024, so 3870 kbps becomes 3962880 bps; it is done in int arithmetic
    // before widening to long.
    final long targetBitrate = kilobitsPerSecond << 10; // Convert from kbps to bps

    final BitmapFetcher fetcher = BitmapFetchers.DEFAULT;

    final String outputTag = transcodeConfiguration.outputTag;
    // Params are created for the file and then overridden with the configured size, zero rotation,
    // aspect-ratio keeping and quality 5. The estimated bitrate is set as both bitrate and target
    // bitrate.
    VideoParams videoParams = VideoParamsFactory.create(file, context);

    videoParams.rotation = 0;
    videoParams.width = width;
    videoParams.height = height;
    videoParams.keepAspectRatio = true;
    videoParams.quality = 5;
    videoParams.bitrate = videoParams.targetBitrate = (int) targetBitrate;
    // Without an output tag the resolution keeps whatever value the factory set.
    if (outputTag != null) videoParams.resolution = Resolution.of(outputTag);
    VideoParams transcodeParams = videoParams;
    final MediaInfo mediaInfo = MediaPipeline.probe(file.getPath(), context);
    // Returning null here leaves any logo file already copied in the cache, where later calls
    // reuse it.
    if (mediaInfo == null) {
      return null;
    }
    // Source aspect ratio as seen on screen: rotation % 180 is nonzero for 90 or 270 degrees, so
    // 1920x1080 rotated by 90 gives 1.777, inverted to 0.5625.
    float mediaInfoTargetRatio = mediaInfo.width / (float) mediaInfo.height;
    int rotation = mediaInfo.rotation % 180;
    if ((rotation != 0)) {
      mediaInfoTargetRatio = 1 / mediaInfoTargetRatio;
    }
    final List overlays;
    if (watermark == null) {
      overlays = Collections.emptyList();
    } else {
      final Uri watermarkUri = watermark.uri;
      final CloseableReference<Bitmap> bitmap = fetcher.fetch(watermarkUri);
      // -1 marks an unknown logo size, and it stays if the fetch returns null or reading the
      // bitmap throws.
      int watermarkHeight = -1;
      int watermarkWidth = -1;
      try {
        if (bitmap != null) {
          Bitmap image = bitmap.get();
          watermarkHeight = image.getHeight();
          watermarkWidth = image.getWidth();
        }
      } catch (Throwable t) {
        // A failed read leaves the logo's aspect ratio unknown.
        watermarkWidth = -1;
      } finally {
        // The bitmap reference is closed on every path once its size has been read.
        if (bitmap != null) {
          bitmap.close();
        }
      }
      float ratio = -1;
      if (watermarkWidth > 0 && watermarkHeight > 0) {
        ratio = watermarkWidth / (float) watermarkHeight;
      }
      ProcessingSpecBuilder builder = new ProcessingSpecBuilder();
      // The watermark's left, top and right are passed on as the spec's top, right and bottom; the
      // spec's left is computed below.
      builder.label = watermarkUri.toString();
      builder.top = watermark.left;
      builder.right = watermark.top;
      builder.bottom = watermark.right;
      if (ratio > 0) {
        // Scales by source ratio over logo ratio: with right 0.1, source ratio 0.5625 and a
        // 200x100 logo (ratio 2.0), this gives 0.1 * 0.5625 / 2.0 = 0.028125. An unknown logo
        // ratio gives 0.
        builder.left = watermark.right * mediaInfoTargetRatio / ratio;
      } else {
        builder.left = 0.0f;
      }
      builder.enabled = true;
      final ProcessingSpec spec = new ProcessingSpec(builder);
      overlays = OverlayFactory.createOverlays(spec, fetcher);
    }
    transcodeParams.overlays = overlays;
    return transcodeParams;
  }

  /**
   * Transcodes the video with the given parameters, trimming it first when trim params are
   * given.
   */
  public static void transcodeVideo(final File file,
      final TranscodeListener listener,
      final VideoTrimParams trimParams,
      final CaptureSource captureSource,
      final String outputTag,
      final boolean isPostGifTranscode,
      final String sourceId,
      final Context context,
      final TranscodeConfiguration transcodeConfiguration,
      final ExecutorService executorService,
      final ResizeListener resizeListener,
      final AnalyticsEventSink2 analyticsEventSink,
      final int logoResId) {

    // An IOException or null params from building the params end the transcode here, through
    // onResizeFailed.
    VideoParams transcodeParams;
    try {
      transcodeParams =
          buildTranscodeOptions(context, file, transcodeConfiguration, isPostGifTranscode,
              logoResId);
    } catch (IOException e) {
      Logger2.logException(TAG, "Transcode params was null", e);
      resizeListener.onResizeFailed(new TranscodeError("Transcode params was null", e));
      return;
    }
    if (transcodeParams == null) {
      Logger2.error(TAG, "Transcode params was null");
      resizeListener.onResizeFailed(new TranscodeError("Transcode params was null", null));
      return;
    }
    VideoTranscodeCallback callback = new VideoTranscodeCallback(resizeListener, context,
        captureSource, outputTag, trimParams);
    // The file is probed again here to describe the source for progress reporting.
    final MediaInfo mediaInfo = MediaPipeline.probe(file.getPath(), context);
    // Without trim params both positions are -1, and the request itself only gets trim bounds when
    // trim params exist.
    final long leftTrimPosition =
        trimParams == null ? -1 : trimParams.mLeftTrimPositionMs;
    final long rightTrimPosition =
        trimParams == null ? -1 : trimParams.mRightTrimPositionMs;
    final SourceBuilder sourceBuilder = new SourceBuilder(sourceId,
        file.getAbsolutePath(), null);
    sourceBuilder.setPath(file.getAbsolutePath());
    sourceBuilder.setMediaInfo(mediaInfo);
    sourceBuilder.setTrimRange(leftTrimPosition, rightTrimPosition);
    final ProgressReporter progressReporter = new ProgressReporter(sourceBuilder.build(),
        transcodeParams, analyticsEventSink);
    final TranscodeSink transcodeSink = new TranscodeSink(
        callback,
        progressReporter);
    final TranscodeRequestBuilder transcodeRequestBuilder = new TranscodeRequestBuilder();
    transcodeRequestBuilder.enabled = true;
    transcodeRequestBuilder.params = transcodeParams;
    transcodeRequestBuilder.sink = transcodeSink;
    transcodeRequestBuilder.source = file;
    transcodeRequestBuilder.strategy = new PassthroughStrategy();
    if (trimParams != null) {
      transcodeRequestBuilder.trimStartMs = trimParams.mLeftTrimPositionMs;
      transcodeRequestBuilder.trimEndMs = trimParams.mRightTrimPositionMs;
    }
    WatermarkStyleBuilder styleBuilder = new WatermarkStyleBuilder();
    styleBuilder.mode = 1;
    // The color is the one from the transcode configuration, which ResizeCapturedMediaHandler sets
    // to 0xF800 when it creates a default.
    styleBuilder.color = transcodeConfiguration.color;
    transcodeRequestBuilder.style = new WatermarkStyle(styleBuilder);
    final TranscodeRequest request = new TranscodeRequest(transcodeRequestBuilder);
    // The pipeline receives the request along with the listener, the given executor, a handoff to
    // the main thread and default codec, frame-rate and error components. The callback reaches it
    // only through the sink built above.
    MediaPipeline.transcode(request, context, new DefaultEncoderFactory(),
        listener, executorService, new ThreadHandoff(Threads.MAIN),
        new DefaultCodecSelector(), new DefaultFrameRateSource(), new DefaultErrorHandler());
  }
}
