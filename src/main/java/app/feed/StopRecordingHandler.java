/*
 * Ends a take: the camera controller, when present, stops recording; set tracking or playing flags
 * in the edit state are cleared through a rebuilt EditState; and a capture session with no media
 * is cleared unless the action carried a payload.
 */
package app.feed;

import X.CaptureSession;

/** Stops the take: the camera stops recording, and a session that got no video is dropped. */
public final class StopRecordingHandler extends Action {
    public final InjectorContext injector;

    public StopRecordingHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (context.getCameraController() != null) {
            context.getCameraController().cameraDevice.stopRecording();
        }
        EditState editState = store.get(EditState.KEY);
        if (editState != null && (editState.tracking || editState.playing)) {
            EditStateBuilder builder = EditState.toBuilder(editState);
            builder.tracking = false;
            builder.playing = false;
            store.put(EditState.KEY, new EditState(builder));
        }
        CaptureSession session = store.get(CaptureSession.KEY);
        // A non-null payload keeps even a session that holds no media.
        if (session != null && session.media == null && payload == null) {
            store.put(CaptureSession.KEY, null);
        }
    }
}
