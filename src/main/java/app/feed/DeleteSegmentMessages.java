package app.feed;

/** Messages of the captured segments, sent to the camera's state controller. */
public final class DeleteSegmentMessages {
    public static final String DELETE_SEGMENT = "DeleteSegmentMessages.DELETE_SEGMENT";

    private DeleteSegmentMessages() {}
}
