/*
 * Loads home feed edges from the on-disk story cache and post-processes them before returning the
 * list. The query's age limit comes from config. When a gatekeeper is on, the query also gets
 * seen, category and count filters, and an empty result can be retried with a fresh query.
 * Optional steps then sort the edges and drop early ones that have no feed unit. They also log why
 * a network prefetch is allowed (small cache, no organic story, or no unseen organic story) and
 * start a media prefetch for the first edges. Performance markers bracket the whole load.
 */
package app.feed;

import android.database.sqlite.SQLiteDiskIOException;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class FullCacheLoader implements CacheLoadTask {
    /**
     * Every dependency is fetched through this holder at the point of use rather than stored in a
     * field.
     */
    public ScopedProvider2 serviceHolder;

    public FullCacheLoader(InjectorContext injectorContext) {
        this.serviceHolder = new ScopedProvider2(8, injectorContext);
    }

    @Override
    public final Object load() {
        ImmutableList edges;
        int size;
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerStart(655637);
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerPoint(655637, "startLoad");
        ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addMarker("FullCacheHandler:startLoad");
        FeedType feedType = FeedType.HOME_FEED;
        // The list starts empty, so a SQLiteDiskIOException during loading leaves an empty list to
        // return. A retry happens only after an empty first result, so the list is empty in that
        // case too.
        edges = ImmutableList.of();
        if (((SignalPolicy) ServiceLocator2.getInstance(5, 16992, this.serviceHolder)).adDedupEnabled) {
            ((AdDedupStore) ServiceLocator2.getUnscopedInstance(17093, this.serviceHolder)).clear();
        }
        try {
            ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onLoadStart(feedType, "FullCacheHandler");
            // The config value is read as hours.
            long maxAgeHours = ((FeedCacheConfig) ServiceLocator2.getInstance(1, 17119, this.serviceHolder)).mobileConfig.getLong(570058124298652L);
            FeedEdgeQuery feedEdgeQuery = new FeedEdgeQuery(feedType);
            // For example, a configured 48 gives 48 × 3,600,000 = 172,800,000 ms.
            feedEdgeQuery.maxAgeMs = 3600000L * maxAgeHours;
            feedEdgeQuery.maxAgeHours = maxAgeHours;
            // The seen, category and count filters are set only when this gatekeeper is on;
            // otherwise the query carries just the age limit. The same load call follows in both
            // branches.
            if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(284868001271925L)) {
                feedEdgeQuery.applySeenFilter = ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(284868001140851L);
                feedEdgeQuery.applyCategoryFilter = ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(284868001206388L);
                // The long from the gatekeeper store is narrowed to int.
                feedEdgeQuery.maxCount = (int) ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getLong(566342978045460L);
                edges = ((HomeStoriesDbHandler) ServiceLocator2.getInstance(0, 17108, this.serviceHolder)).loadEdges(new FeedEdgeQueryParams(feedEdgeQuery));
            } else {
                edges = ((HomeStoriesDbHandler) ServiceLocator2.getInstance(0, 17108, this.serviceHolder)).loadEdges(new FeedEdgeQueryParams(feedEdgeQuery));
            }
            // The retry builds a new query from the feed type alone, so the age limit and filters
            // set above are not carried over to it.
            if (edges.isEmpty()) {
                if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(284893771075719L)) {
                    ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onRetry(feedType);
                    ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerAnnotate(655637, "cache_read_retry_full_load", 1);
                    edges = ((HomeStoriesDbHandler) ServiceLocator2.getInstance(0, 17108, this.serviceHolder)).loadEdges(new FeedEdgeQueryParams(new FeedEdgeQuery(feedType)));
                }
            }
            ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onLoadSuccess(feedType, edges.size());
        } catch (SQLiteDiskIOException e) {
            ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onLoadFailure(feedType, e);
        }
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerPoint(655637, "endLoad");
        ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addMarker("FeedFullCacheHandler:endLoad");
        // -1 marks a null list in the logged size; size keeps the raw database count that is used
        // again for the final dbsize marker.
        if (edges == null) {
            size = -1;
        } else {
            size = edges.size();
        }
        ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addIntAnnotation("Feedfullcachehandlerdbsize", size);
        // Sorted with FeedUnitEdgeComparator, highest score first. Edges before index
        // keepAllFromIndex are kept only if they have a feed unit, and every edge from that index
        // on is kept. With a limit of 3, an edge without a unit at index 1 is dropped, while one
        // at index 5 is kept.
        if (edges != null && ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(285005440225575L)) {
            edges = ImmutableList.sortedCopyOf(new FeedUnitEdgeComparator(), edges);
            ImmutableList.Builder builder = ImmutableList.builder();
            long keepAllFromIndex = ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getLong(566480416998960L);
            for (int i = 0; i < edges.size(); i++) {
                GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) edges.get(i);
                if (((long) i) >= keepAllFromIndex || graphQLFeedUnitEdge.getFeedUnit() != null) {
                    builder.add(graphQLFeedUnitEdge);
                }
            }
            edges = builder.build();
        }
        boolean hasOrganic = false;
        // Recomputed because filtering may have shrunk the list.
        int size2 = edges == null ? -1 : edges.size();
        long cacheSizeLimit = ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getLong(566480416605742L);
        // For example, with a limit of 10, a cache of 8 edges logs the reason cache_size_leq_10
        // and skips both organic checks. A null list counts as -1, which is at most any
        // non-negative limit.
        if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(285005439832355L) && ((long) size2) <= cacheSizeLimit) {
            ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addAnnotation("AllowPrefetchReason", "cache size", 0);
            ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onAllowPrefetch("cache size");
            ((PrefetchReasonLogger) ServiceLocator2.getInstance(6, 41268, this.serviceHolder)).logReason(new StringBuilder("cache_size_leq_").append(cacheSizeLimit).toString());
        } else {
            // A missing organic story already explains the prefetch, so the unseen check is skipped
            boolean checkUnseen = true;
            // The loop stops at the first organic edge, and a null list counts as having none.
            if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(285005439963428L)) {
                if (edges != null) {
                    Iterator it = edges.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((GraphQLFeedUnitEdge) it.next()).getFeedStoryCategory().equals(GraphQLFeedStoryCategory.ORGANIC)) {
                            hasOrganic = true;
                            break;
                        }
                    }
                }
                if (!hasOrganic) {
                    ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addAnnotation("AllowPrefetchReason", "no organic", 0);
                    ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onAllowPrefetch("no organic");
                    ((PrefetchReasonLogger) ServiceLocator2.getInstance(6, 41268, this.serviceHolder)).logReason("no_organic");
                    checkUnseen = false;
                }
            }
            // Runs when the organic check is off or when it found an organic edge.
            if (checkUnseen && ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(285005440028965L)) {
                boolean hasUnseenOrganic = false;
                if (edges != null) {
                    Iterator it2 = edges.iterator();
                    while (it2.hasNext()) {
                        GraphQLFeedUnitEdge graphQLFeedUnitEdge2 = (GraphQLFeedUnitEdge) it2.next();
                        // Both conditions must hold on the same edge; a seen organic edge next to
                        // an unseen non-organic one does not count.
                        if (graphQLFeedUnitEdge2.getFeedStoryCategory().equals(GraphQLFeedStoryCategory.ORGANIC) && EdgeSeenTracker.isUnseen(graphQLFeedUnitEdge2)) {
                            hasUnseenOrganic = true;
                            break;
                        }
                    }
                }
                if (!hasUnseenOrganic) {
                    ((PerfLogger) ServiceLocator2.getInstance(2, 17431, this.serviceHolder)).addAnnotation("AllowPrefetchReason", "no unseen organic", 0);
                    ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).onAllowPrefetch("no unseen organic");
                    ((PrefetchReasonLogger) ServiceLocator2.getInstance(6, 41268, this.serviceHolder)).logReason("no_unseen_organic");
                }
            }
        }
        // subList needs a non-null list here. The count is capped at the list size, so asking for
        // 5 with 3 edges prefetches 3. The task runs on an executor, so load returns without
        // waiting for it.
        if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getBoolean(285005440356648L)) {
            long prefetchCount = ((GatekeeperStore2) ServiceLocator2.getInstance(3, 41690, this.serviceHolder)).getLong(566480417130033L);
            MediaPrefetcher mediaPrefetcher = (MediaPrefetcher) ServiceLocator2.getInstance(7, 25184, this.serviceHolder);
            MediaPrefetchTask mediaPrefetchTask = new MediaPrefetchTask(mediaPrefetcher, edges.subList(0, Math.min((int) prefetchCount, edges.size())));
            ((ExecutorService) ServiceLocator2.getInstance(3, 8266, mediaPrefetcher.injector)).execute(mediaPrefetchTask);
        }
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerAnnotate(655637, "dbsize", size);
        ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(4, 17344, this.serviceHolder)).injector)).markerEnd(655637, (short) 2);
        // Returned as Object to satisfy CacheLoadTask; the value is the ImmutableList built above.
        return edges;
    }
}
