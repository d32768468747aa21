/*
 * Background task that looks up each edge the preparer collects in the cached entry and sets
 * marked positions through SphericalCacheRow.setMarked. Exceptions become soft error reports. Its
 * finally block clears the buffer and calls finishRow on the preparer.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundRowPrepareRunnable implements Runnable {
    public final List<GraphQLFeedUnitEdge> pendingEdges;
    public final FreshFeedStoryBackgroundPreparer preparer;

    public BackgroundRowPrepareRunnable(FreshFeedStoryBackgroundPreparer freshFeedStoryBackgroundPreparer) {
        this.preparer = freshFeedStoryBackgroundPreparer;
        this.pendingEdges = new ArrayList<>(25);
    }

    @Override
    public final void run() {
        Tracer.begin("BackgroundRowPrepareRunnable.run");
        try {
            SphericalCacheEntry entry = ((WeakInstanceHolder2) ServiceLocator2.getInstance(2, 25448, this.preparer.context)).getCached();
            // Without a cached entry collectPending is not called, yet finishRow still runs.
            if (entry != null) {
                FreshFeedStoryBackgroundPreparer.collectPending(this.preparer, this.pendingEdges);
                for (GraphQLFeedUnitEdge graphQLFeedUnitEdge : this.pendingEdges) {
                    if (graphQLFeedUnitEdge != null) {
                        SphericalCacheRow findRow = entry.findRow(graphQLFeedUnitEdge);
                        // Edges with no row in the entry are skipped.
                        if (findRow != null) {
                            int size = findRow.size();
                            // Only positions the row already reports as marked get setMarked with
                            // true. For example, a row of size 3 with only index 1 marked gets one
                            // call, for index 1.
                            for (int i = 0; i < size; i++) {
                                if (findRow.isMarked(i)) {
                                    SphericalCacheRow.setMarked(findRow, i, true);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ((ErrorReporter2) ServiceLocator2.getInstance(6, 41602, this.preparer.context)).reportSoftError(ExceptionMessages.format("FreshFeedStoryBackgroundPreparer.BackgroundRowPrepareRunnable", e), e);
        } finally {
            this.pendingEdges.clear();
            FreshFeedStoryBackgroundPreparer.finishRow(this.preparer);
            Tracer.end();
        }
    }
}
