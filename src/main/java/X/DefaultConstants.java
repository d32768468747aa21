package X;

/** Values a screen reads when an argument is absent. */
public final class DefaultConstants {
    public static final Integer DEFAULT_VALUE = 0;
    /** The sections of the event invite selector that its session logger counts by. */
    public static final Integer SUGGESTIONS_SECTION = 1;
    public static final Integer ALL_FRIENDS_SECTION = 2;
    public static final Integer SEARCH_RESULTS = 3;

    private DefaultConstants() {
    }
}
