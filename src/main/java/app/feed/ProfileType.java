package app.feed;

/** What a profile list flyout lists. */
public enum ProfileType {
    PROFILES,
    PROFILES_BY_IDS,
    USER,
    SEEN_BY_FOR_FEEDBACK_ID,
    LIKERS_FOR_FEEDBACK_ID
}
