package app.feed;

/** Preference keys of the pending-story store. */
public final class PendingStoryPrefs {
    public static final PrefKey HAS_PENDING_STORIES = new PrefKey("/composer/pending_story/has_pending_stories");
    /** Whether the stories were moved to the pending-story table; a restore then needs no gate. */
    public static final PrefKey MIGRATED_KEY = new PrefKey("/composer/pending_story/migrated");

    private PendingStoryPrefs() {
    }
}
