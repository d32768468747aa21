package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The gallery's video pages that are on screen, by the id of the media they show (binding 41992). */
public class VideoSessionManager {
    private final Map<String, MediaItemProvider> pages = new HashMap<>();

    public synchronized void register(String mediaId, MediaItemProvider page) {
        pages.put(mediaId, page);
    }

    /** Drops the page of mediaId. */
    public synchronized void unregister(String mediaId) {
        pages.remove(mediaId);
    }
}
