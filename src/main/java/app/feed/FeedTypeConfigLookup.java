/*
 * Finds the config whose name equals the feed type's name.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

import java.util.Set;

/**
 * Retrieves a config for a given feed type
 */
public final class FeedTypeConfigLookup {
    public static FeedTypeConfig findConfigByType(Set configs, FeedType feedType) {
        // Returns the first match in the set's iteration order, or null; each element must be a
        // FeedTypeConfig or the cast throws.
        for (Object object : (Set<?>) configs) {
            FeedTypeConfig config = (FeedTypeConfig) object;
            if (config.name.equals(feedType.name)) {
                return config;
            }
        }

        return null;
    }
}
