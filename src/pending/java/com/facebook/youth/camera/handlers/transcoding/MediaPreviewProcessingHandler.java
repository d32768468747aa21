/*
 * Stitches the ready captured clips of a multiple-capture configuration into one temporary video,
 * optionally with a music track. onMessage reads the MultipleCaptureConfiguration and
 * MusicConfiguration from the handler context and turns each ready clip into a TranscodeInput
 * carrying its speed. It hands those inputs and a new temp file to a TranscodeTask run on an
 * executor, then stores a configuration copy whose outputUri points at that file. A missing or
 * invalid configuration, or no ready clip, dispatches TranscodingMessages.FAILED; a missing temp
 * file throws instead. Every service comes from serviceContext, which the constructor builds.
 */
package com.facebook.youth.camera.handlers.transcoding;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ActionCallback;
import app.feed.AnalyticsConfig;
import app.feed.CameraController;
import app.feed.ClipSpeed;
import app.feed.ComponentTypes;
import app.feed.ComposerAnalyticsLogger;
import app.feed.ErrorReporter2;
import app.feed.FeatureGate2;
import app.feed.FlashHandlerBase;
import app.feed.HandlerContext;
import app.feed.InjectorContext;
import app.feed.MultipleCaptureConfigurationBuilder;
import app.feed.ParamsBuilder;
import app.feed.ProgressReporter;
import app.feed.SessionIdProvider;
import app.feed.TranscodeInput;
import app.feed.TranscodeListener;
import app.feed.TranscodeTask;

import android.content.Context;
import android.net.Uri;

import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.facebook.youth.camera.configuration.music.MusicConfiguration;
import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Handler used to stitch and process captured media files.
 */
public final class MediaPreviewProcessingHandler extends FlashHandlerBase {

  private static final String CLASS_NAME = "com.facebook.youth.camera.handlers.transcoding.MediaPreviewProcessingHandler";

  /**
   * Extension and prefix passed to createTempFile for the stitched output file.
   */
  public final String mVideoExtension;
  public final String mTempFilePrefix;

  @Override
  public final void onMessage(ActionCallback callback,
      CameraController aCC,
      HandlerContext msg,
      Object context) {

    MultipleCaptureConfiguration multipleCaptureConfiguration =
        (MultipleCaptureConfiguration) msg.getAttribute(MultipleCaptureConfiguration.KEY);

    // A missing configuration is logged as a warning and reported as FAILED, with nothing else
    // changed.
    if (multipleCaptureConfiguration == null) {
      ((ErrorReporter2) ServiceLocator2.get(2, 41602, serviceContext))
          .logWarning(CLASS_NAME, "MultipleCaptureConfiguration is null", 1);
      callback.dispatch("TranscodingMessages.FAILED");
      return;
    }

    // isValid judges the captured media as a whole; a rejection takes the same warning-and-fail
    // path.
    if (!multipleCaptureConfiguration.isValid()) {
      ((ErrorReporter2) ServiceLocator2.get(2, 41602, serviceContext))
          .logWarning(CLASS_NAME, "Invalid media files", 1);
      callback.dispatch("TranscodingMessages.FAILED");
      return;
    }

    // get music file
    MusicConfiguration audioConfiguration = (MusicConfiguration) msg.getAttribute(MusicConfiguration.KEY);
    // The music start offset stays 0 ms when there is no music configuration or its start time is
    // null; otherwise the Number is narrowed with intValue.
    int startMusicTimeMs = 0;
    if (audioConfiguration != null) {
      Number number = audioConfiguration.mMusicStartTimeMs;
      if (number != null) {
        startMusicTimeMs = number.intValue();
      }
    }
    TranscodeInput musicAudioAsset = null;
    try {
      // Music is used only when a music configuration exists and the gate from the service locator
      // reports disabled. A null downloaded file quietly means no music, while a file missing on
      // disk throws to the catch below.
      if(audioConfiguration != null
          && !((FeatureGate2) ServiceLocator2.get(0, 41659, serviceContext)).isEnabled()){
        File asset = audioConfiguration.getDownloadedFile();
        if(asset != null) {
          if (asset.exists()) {
            musicAudioAsset = new TranscodeInput(asset, startMusicTimeMs);
          } else {
            throw new IOException("Downloaded music file does not exist");
          }
        }
      }
    } catch (IOException ioException) {
      ((ErrorReporter2) ServiceLocator2.get(2, 41602, serviceContext))
          .logError(CLASS_NAME, "Failed to get music asset", ioException, 1);
      // Clearing the attribute means later readers of MusicConfiguration.KEY see null, and
      // stitching goes on without music.
      msg.setAttribute(MusicConfiguration.KEY, null);
      musicAudioAsset = null;
    }

    // get video file
    File tempOutputFile = ((AnalyticsConfig) ServiceLocator2.getInstance(9055, serviceContext))
        .createTempFile(mTempFilePrefix, mVideoExtension, ComponentTypes.TEMP_FILE);
    if (tempOutputFile == null) {
      // no need to continue if we do not have a temp file to store the processed video
      throw new IllegalStateException("tempOutputFile cannot be null");
    }

    // get the capture media files
    List<TranscodeInput> videoAssetList = new ArrayList<>();
    // checkNotNull throws NullPointerException if the stack is null. Clips are added in stack
    // order, and clips not ready to upload are skipped.
    List<CapturedMedia> cmList = multipleCaptureConfiguration.mCapturedMediaStack;
    Preconditions.checkNotNull(cmList);
    for (CapturedMedia capturedMedia : cmList) {
      if (capturedMedia.isReadyToUpload()) {
        String uriString = capturedMedia.mFile;
        Preconditions.checkNotNull(uriString);
        String filePathString = Uri.parse(uriString).getPath();
        File file = new File(filePathString);

        ClipSpeed clipSpeed = capturedMedia.mClipSpeed;
        Preconditions.checkNotNull(clipSpeed);
        // Each video input pairs the clip file with its playback speed multiplier.
        double videoSpeedMultiplier = clipSpeed.getSpeed();

        videoAssetList.add(
            new TranscodeInput(file, videoSpeedMultiplier));
      }
    }

    // With no ready clip, control falls through to the FAILED dispatch at the end of the method.
    if (!videoAssetList.isEmpty()) {
      // initialize the transcode asset
      String sessionId = SessionIdProvider.getSessionId().toString();

      // The analytics params start from the session id and record, as strings, that the stitcher
      // is used, the clip count (for example "3" for three ready clips) and whether music is
      // attached.
      Map<String, String> params = new ParamsBuilder(sessionId).build();
      int videoAssetCount = videoAssetList.size();
      boolean isMusicAsset = musicAudioAsset != null;

      // For Stitching
      params.put("use_stitcher", "true");
      params.put("video_attachment_count", Integer.toString(videoAssetCount));
      params.put("is_music_asset", Boolean.toString(isMusicAsset));

      ComposerAnalyticsLogger composerAnalyticsLogger =
          (ComposerAnalyticsLogger) ServiceLocator2.get(1, 16483, serviceContext);
      final ProgressReporter progressReporter =
          new ProgressReporter(params, null, composerAnalyticsLogger);

      // initialize listener
      TranscodeListener listener = new TranscodeListener();
      // musicInputs is set only when music was found, as a one-element list; otherwise the
      // listener keeps its default.
      if (musicAudioAsset != null) {
        listener.musicInputs = musicAudioAsset != null ? Collections.singletonList(musicAudioAsset) : null;
      }
      // The listener's context and executor are both looked up through the service locator.
      listener.context = (Context) ServiceLocator2.get(5, 8222, serviceContext);
      listener.executor = (ExecutorService) ServiceLocator2.get(4, 8265, serviceContext);

      // initialize transcode task
      TranscodeTask transcodeTask = new TranscodeTask(
          this, progressReporter, videoAssetList, tempOutputFile, listener, callback);

      ((ExecutorService) ServiceLocator2.get(3, 8265, serviceContext)).execute(transcodeTask);

      // update temp processed file path
      MultipleCaptureConfigurationBuilder configurationBuilder =
          new MultipleCaptureConfigurationBuilder(multipleCaptureConfiguration);
      // A builder copy of the configuration gets outputUri set to the temp file's file URI, and
      // that copy replaces the old one under the same key. This happens right after the task is
      // submitted, without waiting for it to finish.
      configurationBuilder.outputUri = Uri.fromFile(tempOutputFile).toString();
      msg.setAttribute(MultipleCaptureConfiguration.KEY,
          new MultipleCaptureConfiguration(configurationBuilder));

      // Success returns without dispatching anything here; the task was given the callback.
      return;
    }

    // no captured media ready to process
    callback.dispatch("TranscodingMessages.FAILED");
  }

  /**
   * Scoped provider through which every ServiceLocator2 lookup in onMessage resolves its service.
   */
  public ScopedProvider2 serviceContext;

  public MediaPreviewProcessingHandler(
      InjectorContext appScoped) {
    serviceContext = new ScopedProvider2(6, appScoped);
    mVideoExtension = ".mp4";
    mTempFilePrefix = "kototoro_video";
  }
}
