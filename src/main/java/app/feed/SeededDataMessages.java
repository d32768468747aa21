package app.feed;

/** Messages of the data (hashtag, music, templates) the camera was opened with, sent to the camera's state controller. */
public final class SeededDataMessages {
    public static final String APPLY_SEEDED_DATA = SeededDataActionKeys.APPLY_SEEDED_DATA_ACTION;
    public static final String APPLY_TEMPLATE = SeededDataActionKeys.SEED_TEMPLATE_ACTION;
    public static final String CONFIRMATION = SeededDataActionKeys.CONFIRMATION_ACTION;
    public static final String FAILURE = SeededDataActionKeys.FAILURE_ACTION;
    public static final String REMOVE_HASHTAG = SeededDataActionKeys.REMOVE_HASHTAG_ACTION;

    private SeededDataMessages() {}
}
