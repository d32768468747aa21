package app.feed;

/** Where a feed item came from, beside the fetch kinds of Constants (FETCH_LIGHTWEIGHT .. FETCH_BEFORE). */
public final class ComponentTypes {
    /** Items the prefetch manager loaded before the feed opened. */
    public static final Integer PREFETCHED = Integer.valueOf(5);

    private ComponentTypes() {
    }
}
