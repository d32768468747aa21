/*
 * Application-scoped FeedEdgeListener whose onEdgeAdded ignores the edge and feed type it
 * receives.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class NoOpFeedEdgeListener implements FeedEdgeListener {
    public static volatile NoOpFeedEdgeListener instance;

    @Override
    public final void onEdgeAdded(GraphQLFeedUnitEdge graphQLFeedUnitEdge, FeedType feedType) {
    }
}
