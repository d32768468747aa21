/*
 * Records where an inserted feed edge now sits by writing the insertion index into the edge's
 * tracked FeedItemState. Edges whose source id is null or absent from the handler's map are left
 * alone.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class ItemInsertedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.protocol.ClientFeedStateMetaDataHandler$3";
    public final ClientFeedStateMetaDataHandler handler;
    public final GraphQLFeedUnitEdge edge;
    public final int position;

    public ItemInsertedRunnable(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler, GraphQLFeedUnitEdge graphQLFeedUnitEdge, int i) {
        this.handler = clientFeedStateMetaDataHandler;
        this.edge = graphQLFeedUnitEdge;
        this.position = i;
    }

    @Override
    public final void run() {
        FeedItemState feedItemState;
        this.edge.getSourceId();
        // The null check comes first because ConcurrentHashMap.get throws NullPointerException for
        // a null key.
        if (this.edge.getSourceId() != null) {
            feedItemState = (FeedItemState) this.handler.itemStates.get(this.edge.getSourceId());
            if (feedItemState != null) {
                feedItemState.position = this.position;
            }
        }
    }
}
