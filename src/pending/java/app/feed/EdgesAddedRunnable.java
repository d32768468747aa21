/*
 * Walks a batch of newly added feed edges inside a tracer section. For each edge that has a
 * subtitle and whose source id is not yet tracked, it creates a FeedItemState.
 * ClientFeedStateMetaDataHandler schedules it from onEdgesAdded.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.List;

public final class EdgesAddedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.protocol.ClientFeedStateMetaDataHandler$1";
    public final ClientFeedStateMetaDataHandler handler;
    public final List edges;

    public EdgesAddedRunnable(ClientFeedStateMetaDataHandler clientFeedStateMetaDataHandler, List list) {
        this.handler = clientFeedStateMetaDataHandler;
        this.edges = list;
    }

    @Override
    public final void run() {
        Tracer.begin("ClientFeedStateMetaDataHandler.onEdgesAddedInternal");
        for (int i = 0; i < this.edges.size(); i++) {
            GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) this.edges.get(i);
            // An existing entry is kept, so the first subtitle seen for a source id wins and any
            // recorded position is not reset; edges without a subtitle are skipped.
            if (graphQLFeedUnitEdge.getSubtitle() == null || this.handler.itemStates.containsKey(graphQLFeedUnitEdge.getSourceId())) {
                graphQLFeedUnitEdge.getSourceId();
            } else {
                graphQLFeedUnitEdge.getSourceId();
                this.handler.itemStates.put(graphQLFeedUnitEdge.getSourceId(), new FeedItemState(this.handler, graphQLFeedUnitEdge.getSourceId(), graphQLFeedUnitEdge.getSubtitle()));
            }
        }
        Tracer.end();
    }
}
