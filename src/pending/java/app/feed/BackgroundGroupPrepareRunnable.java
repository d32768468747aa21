/*
 * Background task that moves the edges the preparer collects into the cached entry and registers
 * each with the cache id map. Exceptions become soft error reports. Its finally block clears the
 * buffer and calls finishGroup on the preparer.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundGroupPrepareRunnable implements Runnable {
    public final List<GraphQLFeedUnitEdge> pendingEdges;
    public final FreshFeedStoryBackgroundPreparer preparer;

    public BackgroundGroupPrepareRunnable(FreshFeedStoryBackgroundPreparer freshFeedStoryBackgroundPreparer) {
        this.preparer = freshFeedStoryBackgroundPreparer;
        // The buffer is reused across runs with an initial capacity of 25. It is emptied after
        // every run.
        this.pendingEdges = new ArrayList<>(25);
    }

    @Override
    public final void run() {
        Tracer.begin("BackgroundGroupPrepareRunnable.run");
        try {
            SphericalCacheEntry entry = ((WeakInstanceHolder2) ServiceLocator2.getInstance(2, 25448, this.preparer.context)).getCached();
            // With no cached entry nothing is collected, but the finally block still signals
            // completion.
            if (entry != null) {
                FreshFeedStoryBackgroundPreparer.collectPending(this.preparer, this.pendingEdges);
                for (GraphQLFeedUnitEdge graphQLFeedUnitEdge : this.pendingEdges) {
                    // Null slots in the collected list are skipped.
                    if (graphQLFeedUnitEdge != null) {
                        entry.add(graphQLFeedUnitEdge, false);
                        ((CacheIdMap) ServiceLocator2.getInstance(8, 9131, this.preparer.context)).register(graphQLFeedUnitEdge);
                    }
                }
            }
        } catch (Exception e) {
            ((ErrorReporter2) ServiceLocator2.getInstance(6, 41602, this.preparer.context)).reportSoftError(ExceptionMessages.format("FreshFeedStoryBackgroundPreparer.BackgroundGroupPrepareRunnable", e), e);
        } finally {
            this.pendingEdges.clear();
            FreshFeedStoryBackgroundPreparer.finishGroup(this.preparer);
            Tracer.end();
        }
    }
}
