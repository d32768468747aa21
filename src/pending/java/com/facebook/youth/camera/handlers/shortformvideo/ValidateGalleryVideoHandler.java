/*
 * Accepts a gallery selection only when its MIME type contains "video", and records it in the
 * stored preview configuration in gallery mode. A non-video item logs a warning, dispatches
 * INVALID_SELECTION and leaves both the store and the sink uncompleted. A video item gets its
 * file, gallery item, mode and GALLERY capture source written over a copy of the existing preview
 * configuration. That copy is then stored and the sink is completed as handled.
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
import app.feed.PreviewConfiguration;
import app.feed.PreviewConfigurationBuilder;

import com.facebook.lasso.R;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.google.common.base.Preconditions;

import java.io.File;

/**
 * Validates that the user selected gallery item is a video.
 */
public final class ValidateGalleryVideoHandler extends Action {
  private static final String TAG =
      "com.facebook.youth.camera.handlers.shortformvideo.ValidateGalleryVideoHandler";

  @Override
  public final void handle(
      ActionSink actionSink,
      ActionContext env,
      AttributeStore attributeStore,
      Object state) {
    // A null or wrongly typed argument throws IllegalArgumentException instead of dispatching a
    // message.
    Preconditions.checkArgument(state instanceof GalleryMediaItem);

    boolean allowMedia = true;
    GalleryMediaItem mediaItem = (GalleryMediaItem) state;
    // The check below is a substring test, so "video/mp4" passes and "image/jpeg" fails; a null
    // type would throw.
    String mimeType = mediaItem.mimeType;

    // Only video is supported.
    if (!mimeType.contains("video")) {
      Logger2.logWarning(TAG, "Non-video media type selected: ", mimeType);
      actionSink.dispatch(
          "GalleryMessages.INVALID_SELECTION", R.string.camera_invalid_gallery_selection);
      allowMedia = false;
    }

    if (allowMedia) {
      PreviewConfiguration previewConfig =
          (PreviewConfiguration) attributeStore.get(PreviewConfiguration.KEY);

      PreviewConfigurationBuilder builder = previewConfig == null
          ? new PreviewConfigurationBuilder() : new PreviewConfigurationBuilder(previewConfig);
      // Only the path part of the item's URI becomes the preview file.
      builder.file = new File(mediaItem.uri.getPath());
      builder.galleryItem = mediaItem;
      builder.mode = Constants.GALLERY_MODE;
      builder.captureSource = CaptureSource.GALLERY;

      PreviewConfiguration updatedConfig = new PreviewConfiguration(builder);
      attributeStore.put(PreviewConfiguration.KEY, updatedConfig);

      actionSink.complete(EventResult.HANDLED);
    }
  }
}
