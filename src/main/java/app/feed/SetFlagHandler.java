package app.feed;

/**
 * Shows or hides the camera on its screen: bit 1 of the camera's flags is set while the camera
 * itself shows (its preview) and cleared while a clip, the gallery or an editor shows instead.
 */
public final class SetFlagHandler extends Action {
    /** The camera flag bit: the camera (its preview) shows. */
    public static final long CAMERA_SHOWN = 1L;
    /** A previewed clip hides the camera. */
    public static final CaptureFlagsUpdate CLIP_PREVIEW_FLAGS = new CaptureFlagsUpdate().removeFlag(CAMERA_SHOWN);
    /** Back in camera mode the camera shows again. */
    public static final CaptureFlagsUpdate CAMERA_MODE_FLAGS = new CaptureFlagsUpdate().addFlag(CAMERA_SHOWN);

    public final boolean shown;

    public SetFlagHandler(boolean shown) {
        this.shown = shown;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        FlagUpdateHandler.of(shown ? CAMERA_MODE_FLAGS : CLIP_PREVIEW_FLAGS).handle(sink, context, store, payload);
    }
}
