package app.feed;

/**
 * Marks the explore links the private URI handler takes (host "explore"); the handler itself
 * routes them to the main screen's explore tab.
 */
public final class ExploreUriHandler {
    public static final String HOST = "explore";
}
