package app.feed;

/** The effect editor closed: the effect tray's flag is cleared. */
public final class EditorDismissHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        FlagUpdateHandler.of(new CaptureFlagsUpdate().removeFlag(CaptureStarter.EFFECT_TRAY_OPEN)).handle(sink, context, store, payload);
    }
}
