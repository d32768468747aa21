/*
 * Background task that asks the section preparer to fill a buffer of edges up to the prefetch
 * limit. When a parameter is on, it also prepares all of them. It then registers each non-null
 * edge with the cache id map. Exceptions become soft error reports, and the finally block clears
 * the buffer and calls finishSections on the preparer.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

public final class SectionsBackgroundPrepareRunnable implements Runnable {
    public final List<GraphQLFeedUnitEdge> pendingEdges;
    public final FreshFeedStoryBackgroundPreparerForSections preparer;

    public SectionsBackgroundPrepareRunnable(FreshFeedStoryBackgroundPreparerForSections freshFeedStoryBackgroundPreparerForSections) {
        this.preparer = freshFeedStoryBackgroundPreparerForSections;
        // A capacity of 25 is only the starting size; the list grows if more edges are added.
        this.pendingEdges = new ArrayList<>(25);
    }

    @Override
    public final void run() {
        Tracer.begin("BackgroundPrepareRunnable.run");
        try {
            this.preparer.sectionPreparer.prepare(((PrefetchConfigParams) ServiceLocator2.getInstance(2, 8994, this.preparer.context)).getPrefetchLimit(), this.pendingEdges);
            // prepareAll runs on the same buffer after the limited prepare, and only when this
            // parameter is true.
            if (((PrefetchConfigParams) ServiceLocator2.getInstance(2, 8994, this.preparer.context)).getBool(282166468215767L, 10)) {
                this.preparer.sectionPreparer.prepareAll(this.pendingEdges);
            }
            this.pendingEdges.size();
            for (GraphQLFeedUnitEdge graphQLFeedUnitEdge : this.pendingEdges) {
                // Null entries are skipped.
                if (graphQLFeedUnitEdge != null) {
                    ((CacheIdMap) ServiceLocator2.getInstance(5, 9131, this.preparer.context)).register(graphQLFeedUnitEdge);
                }
            }
        } catch (Exception e) {
            ((ErrorReporter2) ServiceLocator2.getInstance(4, 41602, this.preparer.context)).reportSoftError(ExceptionMessages.format("FreshFeedStoryBackgroundPreparerForSections.BackgroundPrepareRunnable", e), e);
        } finally {
            this.pendingEdges.clear();
            FreshFeedStoryBackgroundPreparerForSections.finishSections(this.preparer);
            Tracer.end();
        }
    }
}
