package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureType;

/** A video take begins: a new session waits for the video the camera records. */
public final class CaptureHandler extends Action {
    public final InjectorContext injector;

    public CaptureHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSessionBuilder builder = new CaptureSessionBuilder();
        builder.mode = CaptureType.VIDEO.ordinal();
        store.put(CaptureSession.KEY, new CaptureSession(builder));
    }
}
