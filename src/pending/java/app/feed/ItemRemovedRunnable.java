/*
 * Marks a removed feed edge as having no position by setting its tracked state's position to -1,
 * the same value a new FeedItemState starts with.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class ItemRemovedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.protocol.ClientFeedStateMetaDataHandler$4";
    public final ClientFeedStateMetaDataHandler handler;
    public final GraphQLFeedUnitEdge edge;

    public ItemRemovedRunnable(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler, GraphQLFeedUnitEdge graphQLFeedUnitEdge) {
        this.handler = clientFeedStateMetaDataHandler;
        this.edge = graphQLFeedUnitEdge;
    }

    @Override
    public final void run() {
        FeedItemState feedItemState;
        this.edge.getSourceId();
        if (this.edge.getSourceId() != null) {
            feedItemState = (FeedItemState) this.handler.itemStates.get(this.edge.getSourceId());
            if (feedItemState != null) {
                // The entry stays in the map, so its subtitle survives and a later insert or move
                // of the same source id can set a position again.
                feedItemState.position = -1;
            }
        }
    }
}
