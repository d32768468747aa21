/*
 * Moves the captured media held in the stored precapture configuration into the stored preview
 * configuration and switches the preview to edit mode. If the precapture configuration or its
 * media is missing, it logs an error and returns without completing the sink. Otherwise it copies
 * the existing preview configuration, or starts from an empty one, and sets media, mode, local
 * file and capture source. It then writes the result back under the same key and completes the
 * sink as handled.
 */
package com.facebook.youth.camera.handlers.shortformvideo;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.CaptureSource;
import app.feed.Constants;
import app.feed.EventResult;
import app.feed.Logger2;
import app.feed.PrecaptureConfiguration;
import app.feed.PreviewConfiguration;
import app.feed.PreviewConfigurationBuilder;

import android.net.Uri;

import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.io.File;

/**
 * Puts the captured media into the preview configuration in edit mode.
 */
public final class EditClipHandler extends Action {
  @Override
  public final void handle(ActionSink actionSink, ActionContext context,
      AttributeStore attributeStore, Object args) {
    PrecaptureConfiguration config =
        (PrecaptureConfiguration) attributeStore.get(PrecaptureConfiguration.KEY);
    if (config == null) {
      Logger2.logError(
          "com.facebook.youth.camera.handlers.shortformvideo.EditClipHandler",
          "PrecaptureConfiguration is null");
      return;
    }

    CapturedMedia media = config.media;
    if (media == null) {
      Logger2.logError("com.facebook.youth.camera.handlers.shortformvideo.EditClipHandler",
          "CapturedMedia is null");
      return;
    }

    PreviewConfiguration previewConfig = (PreviewConfiguration) attributeStore
        .get(PreviewConfiguration.KEY);

    PreviewConfigurationBuilder builder = previewConfig == null ?
        new PreviewConfigurationBuilder() :
        new PreviewConfigurationBuilder(previewConfig);
    builder.media = media;
    builder.mode = Constants.EDIT_MODE;

    final String file = media.mFile;
    // A null file or capture source throws here, before anything is written back to the store.
    Preconditions.checkNotNull(file);
    builder.file = new File(Uri.parse(file).getPath());

    final CaptureSource source = media.mCaptureSource;
    Preconditions.checkNotNull(source);
    builder.captureSource = source;

    PreviewConfiguration updatedConfig = new PreviewConfiguration(builder);
    attributeStore.put(PreviewConfiguration.KEY, updatedConfig);
    actionSink.complete(EventResult.HANDLED);
  }
}
