package app.feed;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Told of each edge added to a feed of a type. */
public interface FeedEdgeListener {
    void onEdgeAdded(GraphQLFeedUnitEdge edge, FeedType feedType);
}
