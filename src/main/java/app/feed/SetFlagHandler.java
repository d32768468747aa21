package app.feed;

/**
 * Shows or hides the camera on its screen: bit 1 of the camera's flags is set while the camera
 * itself shows (its preview) and cleared while a clip, the gallery or an editor shows instead.
 * When the camera shows again, the modes other screens set on entry end (their flag bits and the
 * posting lock); the camera's own bits (camera, flash, video mode, effect tray) stay.
 */
public final class SetFlagHandler extends Action {
    /** The camera flag bit: the camera (its preview) shows. */
    public static final long CAMERA_SHOWN = 1L;
    /** The bits the camera screen itself sets: camera shown, flash (2, 4), video mode, effect tray. */
    public static final long CAMERA_BITS = CAMERA_SHOWN | 2L | 4L | 1048576L | 8796093022208L;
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
        CaptureConfigurations current = store.get(CaptureConfigurations.KEY);
        long flags = current == null ? 0L : current.flags;
        if (shown) {
            store.put(CaptureConfigurations.KEY, new CaptureConfigurations((flags & CAMERA_BITS) | CAMERA_SHOWN, false));
        } else {
            store.put(CaptureConfigurations.KEY,
                    new CaptureConfigurations(CLIP_PREVIEW_FLAGS.applyTo(flags), current != null && current.locked));
        }
    }
}
