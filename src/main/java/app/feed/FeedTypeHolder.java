/*
 * Holds the lower-cased name of the FEED constant, fixed with an English locale, and a scoped
 * provider built from the given injector.
 */
package app.feed;

import java.util.Locale;

public final class FeedTypeHolder {
    public static final String FEED_TYPE_NAME = FeedType4.FEED.name().toLowerCase(Locale.ENGLISH);
    public ScopedProvider2 scopedProvider;

    public FeedTypeHolder(InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(2, injectorLike);
    }
}
