package app.feed;

/** Opens the effect tray: its flag is set, so that back closes the tray first. */
public final class OpenEffectTrayHandler extends Action {
    /** The flag the camera screen's back press checks for an open effect tray. */
    public static final long EFFECT_TRAY_OPEN = 8796093022208L;

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        FlagUpdateHandler.of(new CaptureFlagsUpdate().addFlag(EFFECT_TRAY_OPEN)).handle(sink, context, store, payload);
    }
}
