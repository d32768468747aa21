package app.feed;

/** Told of each profile link opened from feed text (binding 24793). */
public interface LinkEventListener {
    void onLinkClicked(String url, String type);
}
