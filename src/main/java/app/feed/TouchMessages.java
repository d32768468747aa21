package app.feed;

/** Messages of touches on the camera preview, sent to the camera's state controller. */
public final class TouchMessages {
    public static final String TOUCH = "TouchMessages.TOUCH";

    private TouchMessages() {}
}
