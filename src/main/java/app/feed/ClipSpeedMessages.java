package app.feed;

/** Messages of the clip speed control, sent to the camera's state controller. */
public final class ClipSpeedMessages {
    public static final String CHANGE_SPEED = "ClipSpeedMessages.CHANGE_SPEED";

    private ClipSpeedMessages() {}
}
