/*
 * Lazily creates one TranscodeConfiguration per handler context. When none is stored yet and the
 * camera has a session, it builds one from a 1280x720 size and the session's storage file path,
 * and stores it under TranscodeConfiguration.KEY for later messages to reuse.
 */
package com.facebook.youth.camera.handlers.transcoding;

import app.feed.CameraController;
import app.feed.FlashHandlerBase;
import app.feed.HandlerContext;
import app.feed.ActionCallback;
import app.feed.Logger2;
import app.feed.SizeSpec;
import app.feed.TranscodeConfiguration;
import app.feed.TranscodeConfigurationBuilder;

/** 
 * Handler used to initiate a TranscodeConfiguration
 */
public final class CreateTranscodeConfigurationHandler extends FlashHandlerBase {

  private static final String CLASS_NAME = "com.facebook.youth.camera.handlers.transcoding.CreateTranscodeConfigurationHandler";

  @Override
  public final void onMessage(
      ActionCallback aCallback,
      CameraController cameraController,
      HandlerContext handlerContext,
      Object message) {
    TranscodeConfiguration transcodeConfiguration =
        (TranscodeConfiguration) handlerContext.getAttribute(TranscodeConfiguration.KEY);

    // An existing configuration is kept as is, so repeated messages never overwrite it.
    if (transcodeConfiguration != null) {
      return;
    }

    SizeSpec defaultSize = new SizeSpec(1280, 720);
    // Without a session there is no storage path, so only an error is logged. The attribute stays
    // null, which lets a later message try again.
    if(cameraController.getSession() == null){
      Logger2.logError(CLASS_NAME, "Fail to initialize TranscodeConfiguration. CameraController is null.");
      return;
    }

    String path = cameraController.getSession().settings.storage.getFilePath();

    TranscodeConfigurationBuilder builder = new TranscodeConfigurationBuilder();
    builder.color = 63488;
    builder.path = path;
    builder.size = defaultSize;
    TranscodeConfiguration tempTranscodeConfiguration = new TranscodeConfiguration(builder);
    handlerContext.setAttribute(TranscodeConfiguration.KEY, tempTranscodeConfiguration);
  }
}
