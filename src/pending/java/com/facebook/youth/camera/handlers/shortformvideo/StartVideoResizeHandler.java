/*
 * Validates the trim parameters and the stored preview and transcode configurations, then runs the
 * video resize as a VideoResizeTask on a background executor. Each of the four checks that fails
 * logs an error, dispatches the same RESIZE_FAILED message with the invalid selection string and
 * returns before any work starts. The transcoder and executor are fetched on each call from
 * resizeProvider. A ResizeListenerView wraps the sink so the task's state can be reported to it.
 */
package com.facebook.youth.camera.handlers.shortformvideo;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.InjectorContext;
import app.feed.Logger2;
import app.feed.OutputTags;
import app.feed.PreviewConfiguration;
import app.feed.ResizeListenerView;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TranscodeConfiguration;
import app.feed.VideoResizeTask;
import app.feed.VideoTranscoder;

import com.facebook.lasso.R;
import com.facebook.youth.camera.configuration.trimming.VideoTrimParams;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Starts the resize step of the editing flow for video. Performs the video transcode on a
 * background thread and reports the state to the listener provided.
 */
public final class StartVideoResizeHandler extends Action {
  private static final String TAG =
      "com.facebook.youth.camera.handlers.shortformvideo.StartVideoResizeHandler";

  public ScopedProvider2 resizeProvider;

  public final int logoResId;

  public StartVideoResizeHandler(final InjectorContext provider) {
    // The scoped provider is built once here and used by every handle call for its service
    // lookups.
    resizeProvider = new ScopedProvider2(4, provider);
    logoResId = R.drawable.Gfycat_logo;
  }

  @Override
  public final void handle(
      ActionSink actionSink,
      ActionContext env,
      AttributeStore attributeStore,
      Object state) {
    if (state == null || !(state instanceof VideoTrimParams)) {
      Logger2.logError(TAG, "args is not VideoTrimParams");
      actionSink.dispatch(
          "GalleryMessages.RESIZE_FAILED", R.string.camera_invalid_gallery_selection);
      return;
    }
    final VideoTrimParams trimParams = (VideoTrimParams) state;

    final PreviewConfiguration previewConfiguration = (PreviewConfiguration) attributeStore
        .get(PreviewConfiguration.KEY);
    if (previewConfiguration == null) {
      Logger2.logError(TAG, "null previewConfiguration");
      actionSink.dispatch(
          "GalleryMessages.RESIZE_FAILED", R.string.camera_invalid_gallery_selection);
      return;
    }

    // This file is set, for example, by EditClipHandler and ValidateGalleryVideoHandler when they
    // store the preview configuration.
    final File previewFile = previewConfiguration.file;
    if (previewFile == null) {
      Logger2.logError(TAG, "null previewFile");
      actionSink.dispatch(
          "GalleryMessages.RESIZE_FAILED", R.string.camera_invalid_gallery_selection);
      return;
    }

    TranscodeConfiguration transcodeConfiguration =
        (TranscodeConfiguration) attributeStore.get(TranscodeConfiguration.KEY);
    // Unlike ResizeCapturedMediaHandler, this handler creates no default transcode configuration;
    // a missing one ends the flow.
    if (transcodeConfiguration == null) {
      Logger2.logError(TAG, "null transcodeConfiguration");
      actionSink.dispatch(
          "GalleryMessages.RESIZE_FAILED", R.string.camera_invalid_gallery_selection);
      return;
    }

    // The output tag is derived from the stored attributes, not from the transcode configuration's
    // own outputTag.
    final String outputTag = OutputTags.createOutputTag(attributeStore);

    final ResizeListenerView resizeListener = new ResizeListenerView(this, actionSink);
    // Transcoder and background executor are looked up by their injector ids.
    final VideoTranscoder transcoder = (VideoTranscoder) ServiceLocator2.getService(
        8989, resizeProvider);
    final ExecutorService executor = (ExecutorService) ServiceLocator2.getExecutorService(
        1, 8265, resizeProvider);

    // handle returns right after scheduling and never completes the sink itself.
    executor.execute(new VideoResizeTask(this, previewConfiguration, previewFile, transcoder,
        trimParams, outputTag, transcodeConfiguration, resizeListener));
  }
}
