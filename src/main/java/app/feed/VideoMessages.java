package app.feed;

/** Messages of the camera's video capture, sent to the camera's state controller. */
public final class VideoMessages {
    public static final String FULLY_CAPTURED = "VideoMessages.FULLY_CAPTURED";
    public static final String SET_MAX_DURATION = "VideoMessages.SET_MAX_DURATION";

    private VideoMessages() {}
}
