package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Whether the viewer has seen a feed edge yet. */
public final class EdgeSeenTracker {
    private EdgeSeenTracker() {
    }

    public static boolean isUnseen(GraphQLFeedUnitEdge edge) {
        return !edge.isSeen();
    }
}
