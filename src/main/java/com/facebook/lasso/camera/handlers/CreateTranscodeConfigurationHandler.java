/*
 * Action that stores a TranscodeInput in the attribute store, built from the camera's recording
 * size and camera id, when the store has none yet. An input that is already there is left as it
 * is. A boolean check can force a 1280x720 size. When the size has a zero side or there is no
 * camera controller, the handler logs an error and stores nothing.
 */
package com.facebook.lasso.camera.handlers;

import app.feed.Action;
import app.feed.ActionContext;
import app.feed.ActionSink;
import app.feed.AttributeStore;
import app.feed.Dimensions;
import app.feed.GatekeeperStore3;
import app.feed.Logger2;
import app.feed.ServiceLocator2;
import X.TranscodeInput;
import X.TranscodeInputBuilder;
import X.VideoTranscodeChecker;

/** Set TranscodeConfiguration to CaptureBundle, if it's not already set. */
public final class CreateTranscodeConfigurationHandler extends Action {

    /**
     * Supplies the injector used to look up the store that holds the size override flag.
     */
    private final VideoTranscodeChecker config;

    public CreateTranscodeConfigurationHandler(VideoTranscodeChecker config) {
        this.config = config;
    }

    /** The camera screens' handler: the experiment flag is read in the application's scope. */
    public CreateTranscodeConfigurationHandler() {
        this(new VideoTranscodeChecker(ServiceLocator2.getApplicationInjector()));
    }

    @Override
    public final void handle(
            ActionSink callback, ActionContext context, AttributeStore data, Object param) {

        // Returning early keeps an input stored earlier, such as one made by
        // ResizeCapturedMediaHandler, instead of overwriting it.
        if ((TranscodeInput) data.get(TranscodeInput.KEY) != null) {
            return;
        }

        Dimensions recordingSize = context.getRecordingSize();
        GatekeeperStore3 qe =
                (GatekeeperStore3) ServiceLocator2.get(1, 8224, this.config.injector);
        // When this flag is on, a fixed 1280x720 replaces the camera's own recording size, so the
        // zero check below then passes.
        if (qe.getBoolean(861, false)) {
            recordingSize = new Dimensions(1280, 720);
        }
        String cameraId;
        String reason = null;
        // Both sides must be non-zero; a 0x720 size, for example, takes the error branch.
        if (recordingSize.width != 0 && recordingSize.height != 0) {
            if (context.getCameraController() != null) {
                cameraId =
                        context.getCameraController()
                                .captureSession
                                .source
                                .getCameraId();
                TranscodeInputBuilder transcodeInputBuilder =
                        new TranscodeInputBuilder();
                // Same flag value that ResizeCapturedMediaHandler sets when it builds its input.
                transcodeInputBuilder.flags = 63488;
                transcodeInputBuilder.cameraId = cameraId;
                transcodeInputBuilder.size = recordingSize;
                TranscodeInput input = new TranscodeInput(transcodeInputBuilder);
                data.put(TranscodeInput.KEY, input);
                return;
            } else {
                reason =
                        "Fail to initialize TranscodeConfiguration. CameraController is null.";
            }
        } else {
            reason = "Fail to initialize TranscodeConfiguration. RecordingSize is 0.";
        }
        // Only the two failure branches reach this point; the success path returns right after
        // storing the input.
        Logger2.error("com.facebook.lasso.camera.handlers.CreateTranscodeConfigurationHandler", reason);
    }
}
