package app.feed;

import X.CaptureSession;
import X.CaptureType;

/**
 * Starts a video take once the camera is ready: the effect tray is closed (its flag cleared), and
 * when a take session waits for its video and the open camera is not recording yet, the camera
 * starts recording and the controller hears TakeVideoMessages.STARTED_RECORDING.
 */
public final class CaptureStarter extends Action {
    /** The flag bit of the open effect tray. */
    public static final long EFFECT_TRAY_OPEN = 8796093022208L;

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        FlagUpdateHandler.of(new CaptureFlagsUpdate().removeFlag(EFFECT_TRAY_OPEN)).handle(sink, context, store, payload);
        CaptureSession session = store.get(CaptureSession.KEY);
        boolean waiting = session != null && session.media == null && session.mode != null
                && session.mode == CaptureType.VIDEO.ordinal();
        if (waiting && context.getCameraController() != null
                && context.getCameraController().cameraDevice.startRecording()) {
            sink.dispatch("TakeVideoMessages.STARTED_RECORDING");
        }
    }
}
