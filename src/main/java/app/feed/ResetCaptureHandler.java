package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureType;
import X.PrecaptureConfiguration;

/**
 * Drops what the camera holds for one kind of capture: the pre-capture media for PRECAPTURE,
 * else the session's media when the session is of that kind.
 */
public final class ResetCaptureHandler extends Action {
    public final CaptureType captureType;

    public ResetCaptureHandler(CaptureType captureType) {
        this.captureType = captureType;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (captureType == CaptureType.PRECAPTURE) {
            store.put(PrecaptureConfiguration.KEY, null);
            return;
        }
        CaptureSession session = store.get(CaptureSession.KEY);
        if (session != null && session.mode != null && session.mode == captureType.ordinal()) {
            CaptureSessionBuilder builder = new CaptureSessionBuilder(session);
            builder.media = null;
            builder.previewFile = null;
            store.put(CaptureSession.KEY, new CaptureSession(builder));
        }
    }
}
