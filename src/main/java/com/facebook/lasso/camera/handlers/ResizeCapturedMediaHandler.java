/*
 * Checks a CapturedMedia passed as the action parameter and makes sure the attribute store holds a
 * TranscodeInput. It then queues a ResizeWorker on an executor to resize the media file and
 * reports the result through a MediaResizeCallback. Bad input (no media, no file field, or no file
 * on disk) is logged and passed to failWithMedia. The context, temp file factory and executor are
 * resolved once in the constructor and shared by every call.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AppContextProvider;
import app.feed.AttributeStore;
import app.feed.Dimensions;
import app.feed.ExecutorProvider;
import X.CaptureSource;
import X.CapturedMediaBuilder;
import app.feed.Logger2;
import X.MediaKeys;
import X.MediaResizeCallback;
import X.MessageKeys;
import X.ProcessingState;
import X.ResizeWorker;
import app.feed.TempFileFactory;
import X.TranscodeInput;
import X.TranscodeInputBuilder;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ResizeCapturedMediaHandler extends Action {

    public ScopedProvider2 injector;
    public final Context context;
    public final TempFileFactory fileFactory;
    public final ExecutorService executor;

    public ResizeCapturedMediaHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.context = AppContextProvider.get(injector);
        this.fileFactory = TempFileFactory.get(injector);
        this.executor = ExecutorProvider.getExecutorService(injector);
    }

    /**
     * The error message is dispatched for every failure; a copy marked TRANSCODING_FAILED is
     * dispatched only for non-null media that is still processing, so media in any other state
     * keeps its state.
     */
    public static void failWithMedia(ActionSink callback, CapturedMedia media) {
        callback.dispatch(MessageKeys.ERROR, R.string.seeding_media_failed);
        if (media != null && media.isProcessing()) {
            CapturedMediaBuilder builder =
                    new CapturedMediaBuilder(media);
            builder.processingState = ProcessingState.TRANSCODING_FAILED;
            callback.dispatch(MediaKeys.MEDIA, new CapturedMedia(builder));
        }
    }

    @Override
    public final void handle(
            ActionSink callback, ActionContext context, AttributeStore data, Object param) {

        final String reason;
        // instanceof is already false for null, so the extra null test does not change the result.
        if (param != null && (param instanceof CapturedMedia)) {
            CapturedMedia media = (CapturedMedia) param;
            // A null file field fails before the URI path is turned into a File.
            if (media.mFile == null) {
                reason = "null file";
            } else {
                File file = new File(media.getUri().getPath());
                if (file.exists()) {
                    TranscodeInput input = (TranscodeInput) data.get(TranscodeInput.KEY);
                    // The input is created only when the store has none, and later calls reuse it,
                    // as does CreateTranscodeConfigurationHandler.
                    if (input == null) {
                        String cameraId;
                        // Unlike CreateTranscodeConfigurationHandler, this path accepts a missing
                        // camera controller, storing a null camera id after logging, and does not
                        // check the size for zero.
                        Dimensions dimensions = context.getRecordingSize();
                        if (context.getCameraController() == null) {
                            Logger2.error(
                                    "com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler",
                                    "camera controller is null");
                        }
                        if (context.getCameraController() != null) {
                            cameraId = context.getCameraController()
                                            .captureSession.source.getCameraId();
                        } else {
                            cameraId = null;
                        }
                        TranscodeInputBuilder transcodeInputBuilder =
                                new TranscodeInputBuilder();
                        transcodeInputBuilder.flags = 63488;
                        transcodeInputBuilder.cameraId = cameraId;
                        transcodeInputBuilder.size = dimensions;
                        input = new TranscodeInput(transcodeInputBuilder);
                        data.put(TranscodeInput.KEY, input);
                    }
                    MediaResizeCallback resizeCallback =
                            new MediaResizeCallback(callback, media);
                    // The boolean argument is true only for GIF media that is not yet TRANSCODED;
                    // a transcoded GIF or any non-GIF media gives false.
                    this.executor.execute(
                            new ResizeWorker(
                                    this,
                                    media,
                                    file,
                                    (media.getCaptureSource() != CaptureSource.GIF)
                                                    ? false
                                                    : (media.mProcessingState == ProcessingState
                                                                    .TRANSCODED
                                                            ? false
                                                            : true),
                                    data,
                                    input,
                                    resizeCallback));
                    // Returns without completing; the outcome goes through resizeCallback.
                    return;
                }
                reason = "file does not exist";
            }
            Logger2.error(
                    "com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler", reason);
            failWithMedia(callback, media);
            return;
        }
        Logger2.error(
                "com.facebook.lasso.camera.handlers.ResizeCapturedMediaHandler", "null CapturedMedia");
        failWithMedia(callback, null);
    }
}
