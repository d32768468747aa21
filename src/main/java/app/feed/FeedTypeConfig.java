/*
 * Base configuration pairing a feed type name with a lazy provider of that feed's source.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType$Name;

public abstract class FeedTypeConfig {
    public final FeedType$Name name;
    public final LazyProvider2 feedSource;

    public FeedTypeConfig(FeedType$Name name, LazyProvider2 feedSource, boolean overrideEnabled) {
        this.name = name;
        this.feedSource = feedSource;
    }
}
