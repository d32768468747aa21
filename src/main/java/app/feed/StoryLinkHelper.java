package app.feed;

import android.net.Uri;

/** Counts the story links shown in feed text (binding 24759). */
public class StoryLinkHelper {
    private final java.util.Map<LinkType, Integer> counts = new java.util.EnumMap<>(LinkType.class);

    /** A link to a story's page (fb://story or a /posts/ or /permalink web link). */
    public static boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        return "story".equals(uri.getHost()) || path.contains("/posts/") || path.contains("/permalink");
    }

    public synchronized void logEvent(LinkType type) {
        counts.merge(type, 1, Integer::sum);
    }

    public synchronized int count(LinkType type) {
        return counts.getOrDefault(type, 0);
    }
}
