package app.feed;

/** The feed sections whose load is tracked (SectionLoadStateTracker) and logged by key. */
public enum SectionKey {
    HEADER_MIX_GROUP_SECTION,
    CRF_STORIES,
    BADGED_UNITS
}
