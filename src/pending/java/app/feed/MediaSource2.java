package app.feed;

import java.util.Set;

/**
 * Abstract media source contract: open requests, report filters and name.
 */
public abstract class MediaSource2 {
    public abstract FeedLoadState openSource(SourceRequest sourceRequest);

    public abstract Set getFilters();

    public abstract String getName();
}
