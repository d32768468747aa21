package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Where the tagging screens keep how many times in a row a post with a place went untagged, and when. */
public final class TaggingPrefsStore {
    public final FbSharedPreferences prefs;
    public final PrefKey emptyTagCountKey = new PrefKey("/tagging/empty_tag_count");
    public final PrefKey lastEmptyTagTimeKey = new PrefKey("/tagging/last_empty_tag_time");
    public final SystemClock2 clock = SystemClock2.INSTANCE;

    public TaggingPrefsStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }
}
