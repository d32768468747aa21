package app.feed;

/** Messages of the camera screen's life (foreground, background) and its ways back, sent to the camera's state controller. */
public final class CameraLifecycleMessages {
    public static final String BACKGROUNDED = "CameraLifecycleMessages.BACKGROUNDED";
    public static final String BACK_TO_CAMERA = "CameraLifecycleMessages.BACK_TO_CAMERA";
    public static final String BACK_TO_GALLERY = "CameraLifecycleMessages.BACK_TO_GALLERY";
    public static final String FOREGROUNDED = "CameraLifecycleMessages.FOREGROUNDED";
    public static final String OPEN_TRANSCODING = "CameraLifecycleMessages.OPEN_TRANSCODING";
    public static final String TRIM_UPDATE = "CameraLifecycleMessages.TRIM_UPDATE";

    private CameraLifecycleMessages() {}
}
