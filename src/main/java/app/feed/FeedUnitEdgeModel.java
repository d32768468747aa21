package app.feed;

import com.facebook.graphql.model.FeedUnit;

/** A feed unit model that stands as the node of a feed edge. */
public interface FeedUnitEdgeModel extends FeedUnit {
}
