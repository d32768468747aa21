/*
 * Checks that the handler argument is a captured media whose file exists, makes sure a transcode
 * configuration is stored, and hands the resize to a ResizeTask on the injected executor. The
 * context, temp file factory, executor and logo resource are fixed at construction. handle only
 * validates and schedules, so it never completes the sink itself. Every validation failure goes
 * through reportSeedingFailure, which dispatches a failure action and, for media still in
 * progress, a replacement marked as failed.
 */
package com.facebook.youth.camera.handlers.shortformvideo;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.CameraSize;
import app.feed.CaptureSource;
import app.feed.ClipReplaceCallback;
import app.feed.ContextProvider2;
import app.feed.ExecutorProvider;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.ResizeTask;
import app.feed.ScopedProvider2;
import app.feed.SeededDataActionKeys;
import app.feed.TempFileFactory;
import app.feed.TranscodeConfiguration;
import app.feed.TranscodeConfigurationBuilder;
import app.feed.CapturedMediaBuilder;
import app.feed.ProcessingState;

import android.content.Context;
import android.net.Uri;

import com.facebook.lasso.R;
import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Resizes the file of a captured media on a background executor, creating a default
 * transcode configuration when none is stored yet.
 */
public final class ResizeCapturedMediaHandler extends Action {

  private static final String TAG =
      "com.facebook.youth.camera.handlers.shortformvideo.ResizeCapturedMediaHandler";

  public final Context context;
  public final TempFileFactory cacheManager;
  public final ExecutorService executor;

  public final int logoResId;

  public ScopedProvider2 resizeProvider;

  /**
   * All dependencies come from the same injector context, and logoResId always points at the same
   * drawable.
   */
  public ResizeCapturedMediaHandler(final InjectorContext provider) {
    resizeProvider = new ScopedProvider2(1, provider);
    context = ContextProvider2.getContext(provider);
    cacheManager = TempFileFactory.getInstance(provider);
    executor = ExecutorProvider.getExecutor(provider);
    logoResId = R.drawable.Gfycat_logo;
  }

  @Override
  public final void handle(
      final ActionSink actionSink, final ActionContext env,
      final AttributeStore attributeStore, final Object args) {
    // Cannot proceed in resizing if args is null, not a CapturedMedia object, file is
    // unavailable, or file does not exist.
    if (args == null || !(args instanceof CapturedMedia)) {
      Logger2.logError(TAG, "null CapturedMedia");
      // No media object exists at this point, so the failure report cannot mark any media as
      // failed.
      reportSeedingFailure(actionSink, null);
      return;
    }

    final CapturedMedia capturedMedia = (CapturedMedia) args;

    final String file = capturedMedia.mFile;
    final File resizeFile;
    if (file != null) {
      Preconditions.checkNotNull(file);
      // The media file is a URI string, and its path part gives the local file to resize.
      final String p = Uri.parse(file).getPath();
      resizeFile = new File(p);
    } else {
      Logger2.logError(TAG, "null file");
      reportSeedingFailure(actionSink, capturedMedia);
      return;
    }

    if (!resizeFile.exists()) {
      Logger2.logError(TAG, "file does not exist");
      reportSeedingFailure(actionSink, capturedMedia);
      return;
    }

    TranscodeConfiguration transcodeConfig = (TranscodeConfiguration) attributeStore.get(
        TranscodeConfiguration.KEY);
    // A default configuration is built only when none is stored, and it is stored so later calls
    // reuse the same size, color and output tag.
    if (transcodeConfig == null) {
      final CameraSize size = env.getCameraSize();
      if (env.getCameraController() == null) {
        Logger2.logError(TAG, "camera controller is null");
      }
      // Without a camera controller the output tag is left null; the error above is logged but the
      // resize still goes ahead.
      String outputTag =
          (env.getCameraController() != null)
              ? env.getCameraController().session.info.getSessionId() : null;

      TranscodeConfigurationBuilder builder = new TranscodeConfigurationBuilder();
      builder.color = 0xF800;
      builder.size = size;
      builder.outputTag = outputTag;
      transcodeConfig = new TranscodeConfiguration(builder);
      attributeStore.put(TranscodeConfiguration.KEY, transcodeConfig);
    }

    final ClipReplaceCallback replaceCallback = new ClipReplaceCallback(this, actionSink,
        capturedMedia);
    final CaptureSource source = capturedMedia.mCaptureSource;
    Preconditions.checkNotNull(source);
    // Only GIF captures that are not yet transcoded get the watermark; a GIF in TRANSCODED state,
    // or any other source, does not.
    final boolean generateGifWatermark = source == CaptureSource.GIF
        && capturedMedia.mProcessingState != ProcessingState.TRANSCODED;
    // The work runs off the calling thread, and the sink and media reach the task only through the
    // ClipReplaceCallback.
    executor.execute(new ResizeTask(this, capturedMedia, resizeFile,
        generateGifWatermark, attributeStore, transcodeConfig, replaceCallback));

  }

  /**
   * Always dispatches the seeding failure action, and with null media nothing else happens. Media
   * in DOWNLOADING or TRANSCODING state is also dispatched again as a copy with state
   * TRANSCODING_FAILED. Media in any other state, or with no state, is left alone.
   */
  public static void reportSeedingFailure(final ActionSink sink, final CapturedMedia media) {
    sink.dispatch(SeededDataActionKeys.FAILURE_ACTION, R.string.seeding_media_failed);

    if (media != null) {
      final ProcessingState state = media.mProcessingState;

      // Media that is still downloading or transcoding is replaced by a copy marked as failed.
      final boolean needsCleanup = state != null && (state == ProcessingState.DOWNLOADING
          || state == ProcessingState.TRANSCODING);

      if (needsCleanup) {
        final CapturedMediaBuilder builder = new CapturedMediaBuilder(media);
        builder.processingState = ProcessingState.TRANSCODING_FAILED;
        sink.dispatch("ClipMessages.REPLACE_CAPTURED_MEDIA", new CapturedMedia(builder));
      }
    }
  }
}
