/*
 * Updates the tracked position of a moved feed edge to its destination index, as passed by
 * onItemMoved; untracked edges and null source ids are ignored.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class ItemMovedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.protocol.ClientFeedStateMetaDataHandler$5";
    public final ClientFeedStateMetaDataHandler handler;
    public final GraphQLFeedUnitEdge edge;
    public final int position;

    public ItemMovedRunnable(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler, GraphQLFeedUnitEdge graphQLFeedUnitEdge, int i) {
        this.handler = clientFeedStateMetaDataHandler;
        this.edge = graphQLFeedUnitEdge;
        this.position = i;
    }

    @Override
    public final void run() {
        if (this.edge.getSourceId() != null) {
            FeedItemState feedItemState = (FeedItemState) this.handler.itemStates.get(this.edge.getSourceId());
            // A missing state means the edge was never tracked with a subtitle or the map was
            // cleared, so there is nothing to move.
            if (feedItemState != null) {
                feedItemState.position = this.position;
            }
        }
    }
}
