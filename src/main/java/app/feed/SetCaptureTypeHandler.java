package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureType;

/** Sets the kind of capture the camera works on: the session's mode is the capture type's ordinal. */
public final class SetCaptureTypeHandler extends Action {
    public final CaptureType captureType;

    public SetCaptureTypeHandler(CaptureType captureType) {
        this.captureType = captureType;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSession current = store.get(CaptureSession.KEY);
        CaptureSessionBuilder builder = current == null ? new CaptureSessionBuilder() : new CaptureSessionBuilder(current);
        builder.mode = captureType.ordinal();
        store.put(CaptureSession.KEY, new CaptureSession(builder));
    }
}
