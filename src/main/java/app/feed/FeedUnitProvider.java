package app.feed;

import com.facebook.graphql.model.FeedUnit;

/**
 * Interface for accessing the underlying {@link FeedUnit}.
 */
public interface FeedUnitProvider {
    /**
     * Lets callers reach the wrapped unit without knowing the wrapper's type.
     */
    FeedUnit getFeedUnit();
}
