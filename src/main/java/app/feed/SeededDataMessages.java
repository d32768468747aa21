package app.feed;

/** Messages of the data (hashtag, music, templates) the camera was opened with, sent to the camera's state controller. */
public final class SeededDataMessages {
    public static final String APPLY_SEEDED_DATA = "SeededDataMessages.APPLY_SEEDED_DATA";
    public static final String APPLY_TEMPLATE = "SeededDataMessages.APPLY_TEMPLATE";
    public static final String CONFIRMATION = "SeededDataMessages.CONFIRMATION";
    public static final String FAILURE = "SeededDataMessages.FAILURE";
    public static final String REMOVE_HASHTAG = "SeededDataMessages.REMOVE_HASHTAG";

    private SeededDataMessages() {}
}
