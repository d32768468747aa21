package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;

/** Keeps the transcode's progress (the payload, in percent) on the session for the screen to show. */
public final class TranscodeProgressHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Integer)) {
            return;
        }
        CaptureSession current = store.get(CaptureSession.KEY);
        CaptureSessionBuilder builder = current == null ? new CaptureSessionBuilder() : new CaptureSessionBuilder(current);
        builder.processingState = Math.max(0, Math.min(100, (Integer) payload));
        store.put(CaptureSession.KEY, new CaptureSession(builder));
    }
}
