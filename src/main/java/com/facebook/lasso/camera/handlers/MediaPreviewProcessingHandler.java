/*
 * Stitches the available captured clips, with an optional music track, into a new temporary MP4
 * and records that file's URI in the capture configuration. The handler checks the configuration,
 * resolves the music file, creates the temp file and collects one input per available clip. It
 * then hands the job, together with the callback, to a StitchRunnable on a background executor.
 * The updated configuration is stored as soon as the job is submitted. Each failure completes the
 * callback as FAILED, except a null temp file, stack or clip speed, which throws.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.ServiceLocator2;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import X.AudioSource;
import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeKey;
import app.feed.AttributeStore;
import app.feed.Constants;
import app.feed.ErrorReporter2;
import app.feed.EventResult;
import X.MultipleCaptureConfigurationBuilder;
import X.StitchRunnable;
import app.feed.TempFileFactory;
import X.TranscodeJobBuilder;
import X.TranscodeOperation;
import X.TranscodeOptions;
import app.feed.UuidGenerator;
import X.VideoStitcher;
import X.VideoTranscodeChecker;

import android.content.Context;
import android.net.Uri;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.facebook.lasso.data.configuration.MusicConfiguration;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stitches the captured clips, with optional music, into a temporary preview video.
 */
public final class MediaPreviewProcessingHandler extends Action {
    /**
     * Scoped provider through which every service in handle is looked up.
     */
    public ScopedProvider2 injector;

    public MediaPreviewProcessingHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(6, injector);
    }

    @Override
    public final void handle(
            ActionSink callback,
            ActionContext context,
            AttributeStore data,
            Object event) {
        final String reason;
        MultipleCaptureConfiguration configuration =
                (MultipleCaptureConfiguration) data.get(MultipleCaptureConfiguration.KEY);
        // A null configuration is logged and then falls through to the FAILED completion at the
        // end.
        if (configuration == null) {
            ((ErrorReporter2) ServiceLocator2.get(
                    2, 8989, injector))
                    .log(
                            "com.facebook.lasso.camera.handlers.MediaPreviewProcessingHandler",
                            "MultipleCaptureConfiguration is null",
                            1);
        } else if (!configuration.isValid()) {
            reason = "Invalid media files";
            ((ErrorReporter2) ServiceLocator2.get(
                    2, 8989, injector))
                    .log("com.facebook.lasso.camera.handlers.MediaPreviewProcessingHandler", reason, 1);
        } else {
            MusicConfiguration music = (MusicConfiguration) data.get(MusicConfiguration.KEY);
            // A missing music configuration and a missing start time both give a start of 0 ms.
            int musicStartTimeMs =
                    (music == null || music.mMusicStartTimeMs == null)
                            ? 0
                            : music.mMusicStartTimeMs;

            AudioSource musicAsset = null;
            if (music != null) {
                try {
                    // Music is attached only when the checker says not to transcode; otherwise
                    // musicAsset stays null and the clips are stitched without music.
                    if (!((VideoTranscodeChecker) ServiceLocator2.get(0, 25473, injector))
                            .shouldTranscode()) {
                        File musicFile = music.getFile();
                        // A null file just means no music, but a file that is set and missing on
                        // disk makes the whole handler fail.
                        if (musicFile != null) {
                            if (musicFile.exists()) {
                                musicAsset =
                                        new AudioSource(
                                                musicFile,
                                                1.0,
                                                musicStartTimeMs);
                            } else {
                                // Thrown so that the shared catch reports it and completes the
                                // callback as FAILED.
                                throw new IOException("Downloaded music file does not exist");
                            }
                        }
                    }
                } catch (IOException e) {
                    ((ErrorReporter2) ServiceLocator2.get(
                            2, 8989, injector))
                            .logThrowable(
                                    "com.facebook.lasso.camera.handlers.MediaPreviewProcessingHandler",
                                    "Failed to get music asset",
                                    e,
                                    1);
                    callback.complete(EventResult.FAILED);
                    return;
                }
            }

            File tempOutputFile =
                    ((TempFileFactory) ServiceLocator2.getLazy(8997, injector))
                            .createTempFile(
                                    "kototoro_video", ".mp4", Constants.CACHE_DIRECTORY);
            // A null temp file throws instead of completing the callback.
            if (tempOutputFile == null) {
                throw new IllegalStateException("tempOutputFile cannot be null");
            }
            List<AudioSource> inputs = new ArrayList<>();
            // Throws NullPointerException on a null stack instead of completing the callback.
            Preconditions.checkNotNull(configuration.mCapturedMediaStack);
            Iterator mediaIterator = configuration.mCapturedMediaStack.iterator();

            while (mediaIterator.hasNext()) {
                CapturedMedia media = (CapturedMedia) mediaIterator.next();
                // Unavailable clips are skipped, so there may be fewer inputs than clips in the
                // stack; each input keeps its clip's speed and starts at offset 0.
                if (media.isAvailable()) {
                    String path = media.getUri().getPath();
                    File clipFile = new File(path);
                    Preconditions.checkNotNull(media.mClipSpeed);
                    AudioSource audioSource =
                            new AudioSource(
                                    clipFile,
                                    media.mClipSpeed.getSpeed(),
                                    0);
                    inputs.add(audioSource);
                }
            }
            // If no clip is available there is nothing to stitch, and the callback completes as
            // FAILED at the end.
            if (!inputs.isEmpty()) {
                String jobIdentifier = UuidGenerator.create().toString();
                TranscodeJobBuilder transcodeJobBuilder =
                        new TranscodeJobBuilder(jobIdentifier);
                Map jobInfo = transcodeJobBuilder.build();
                int clipCount = inputs.size();
                boolean musicAssetPresent = musicAsset != null;
                // With three available clips and music, for example, the job info holds
                // video_attachment_count=3 and is_music_asset=true.
                jobInfo.put("use_stitcher", "true");
                jobInfo.put("video_attachment_count", Integer.toString(clipCount));
                jobInfo.put("is_music_asset", Boolean.toString(musicAssetPresent));

                VideoStitcher stitcher =
                        (VideoStitcher) ServiceLocator2.get(
                                1, 16508, injector);
                TranscodeOperation transcodeOperation =
                        new TranscodeOperation(jobInfo, null, stitcher);
                TranscodeOptions transcodeOptions = new TranscodeOptions();
                if (musicAsset != null) {
                    transcodeOptions.musicAsset = musicAsset;
                }
                transcodeOptions.context =
                        (Context) ServiceLocator2.get(
                                5, 8213, injector);
                // The options get their own executor from the scope, separate from the executor
                // fetched below to run StitchRunnable.
                transcodeOptions.executor =
                        (ExecutorService) ServiceLocator2.get(
                                4,
                                8259,
                                injector);
                ((ExecutorService) ServiceLocator2.get(
                        3, 8259, injector))
                        .execute(
                                new StitchRunnable(
                                        transcodeOperation,
                                        inputs,
                                        tempOutputFile,
                                        transcodeOptions,
                                        callback));
                // The output URI is stored as soon as the job is submitted, regardless of when
                // stitching ends; the result is reported through the callback given to
                // StitchRunnable.
                AttributeKey configKey =
                        MultipleCaptureConfiguration.KEY;
                MultipleCaptureConfigurationBuilder builder =
                        new MultipleCaptureConfigurationBuilder(
                                configuration);

                builder.outputUri = Uri.fromFile(tempOutputFile).toString();
                data.put(configKey, builder.build());
                // Returns without completing the callback, which has been handed to
                // StitchRunnable.
                return;
            }
        }
        callback.complete(EventResult.FAILED);
    }
}
