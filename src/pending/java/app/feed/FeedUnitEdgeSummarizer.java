/*
 * Builds a FeedStoryEncoder summary for one feed edge from FeedbackCache and FeedStoryLinkStore
 * data. summarize first links the story id to the edge's dedup key and consumes any pending
 * removed-feedback marker. It then gathers the link-store seen count, the last seen time and the
 * per-type VPV counts, all keyed by edge key. Next it makes sure a stats entry exists for the
 * edge. Finally it copies these values, with the actor, ids and weights, into a builder. Direct
 * field access on the cache happens inside blocks synchronized on it.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

import java.util.AbstractMap;
import java.util.HashMap;

public final class FeedUnitEdgeSummarizer{
    public final FeedbackCache feedbackCache;
    public final FeedStoryLinkStore statsStore;

    public FeedUnitEdgeSummarizer(InjectorContext injector) {
        this.feedbackCache = FeedbackCache.get(injector);
        this.statsStore = FeedStoryLinkStore.get(injector);
    }

    public final FeedStoryEncoder summarize(GraphQLFeedUnitEdge edge) {
        String edgeKey = EdgeKeys.getEdgeKey(edge);
        String dedupKey = edge.getSourceId();
        int seenCount = 0;
        String storyId = HomeStoriesDbHandler.getStoryId(edge.getFeedUnit());
        // A removed-feedback hit sets seenCount to 1 and breaks out, skipping the dedup-count
        // lookup; every other path, including a null storyId, falls through to that lookup.
        seen: {
            if (storyId != null) {
                boolean removed;
                FeedbackCache feedbackCache = this.feedbackCache;
                synchronized (feedbackCache) {
                    // storyId is always non-null inside this branch, so only a null dedupKey
                    // reaches the warning.
                    if (storyId != null && dedupKey != null) {
                        feedbackCache.feedbackIdToDedupKey.put(storyId, dedupKey);
                    } else {
                        Logger2.warn(FeedbackCache.TAG, "Invalid input given to addFeedbackIdDedupKeyMapping");
                    }
                }
                this.feedbackCache.recordEvent(dedupKey, 0);
                feedbackCache = this.feedbackCache;
                synchronized (feedbackCache) {
                    if (storyId == null) {
                        Logger2.warn(FeedbackCache.TAG, "Null feedback id given to containsFeedbackId");
                    }
                    // The branch below removes the id, so a removed marker is consumed by the
                    // first summary that finds it.
                    removed = feedbackCache.removedFeedbackIds.contains(storyId);
                }
                if (removed) {
                    feedbackCache = this.feedbackCache;
                    synchronized (feedbackCache) {
                        if (storyId == null) {
                            Logger2.warn(FeedbackCache.TAG, "Null feedback id given to remove");
                        } else {
                            feedbackCache.removedFeedbackIds.remove(storyId);
                        }
                    }
                    this.feedbackCache.recordEvent(dedupKey, 1);
                    seenCount = 1;
                    break seen;
                }
            }
            // Example: with no removed marker and a cached dedup count of 3, seenCount becomes 3;
            // a null count leaves it at 0.
            Number dedupCount = this.feedbackCache.getDedupCount(dedupKey);
            if (dedupCount != null) {
                seenCount = dedupCount.intValue();
            }
        }
        int storeSeenCount = this.statsStore.getSeenCount(edgeKey);
        Number seenTime = this.feedbackCache.getLastSeenTime(edgeKey);
        // When no seen time is recorded it defaults to 0L, so longValue below never meets null.
        if (seenTime == null) {
            seenTime = 0L;
        }
        AbstractMap vpvCount = new HashMap();
        // There is one entry per VpvCounterType value; the Long casts below rely on getVpvCount
        // returning Long or null.
        for (VpvCounterType vpvCounterType : VpvCounterType.values()) {
            vpvCount.put(vpvCounterType, this.feedbackCache.getVpvCount(edgeKey, vpvCounterType));
        }
        FeedUnit feedUnit = edge.getFeedUnit();
        String feedUnitStoryId = HomeStoriesDbHandler.getStoryId(feedUnit);
        String id = null;
        // The actor id is set only for GraphQLStory units whose actor resolves; other unit types
        // leave it null.
        if (feedUnit != null && (feedUnit instanceof GraphQLStory)) {
            GraphQLActor actor = ActorResolver.resolveActor((GraphQLStory) feedUnit);
            if (!(actor == null || actor == null)) {
                id = actor.getId();
            }
        }
        FeedbackStats stats = new FeedbackStats(
                seenCount,
                seenTime.longValue(),
                (Long) vpvCount.get(VpvCounterType.VPVD),
                (Long) vpvCount.get(VpvCounterType.VPV_COUNT),
                (Long) vpvCount.get(VpvCounterType.VPV_COUNT_V2),
                (Long) vpvCount.get(VpvCounterType.VPV_COUNT_V3),
                (Long) vpvCount.get(VpvCounterType.VPV_COUNT_V4));
        FeedbackCache cache = this.feedbackCache;
        synchronized (cache) {
            if (edgeKey == null) {
                Logger2.error(FeedbackCache.TAG, "Invalid input given to updateOrCreateFeedbackId");
            } else if (feedUnitStoryId != null) {
                if (cache.statsByKey.get(edgeKey) == null) {
                    FeedbackCache.putStats(cache, edgeKey, new FeedbackStats());
                } else {
                    cache.statsByKey.get(edgeKey);
                }
            }
        }
        FeedStoryBuilder builderFrom = new FeedStoryBuilder();
        builderFrom.actorId = id;
        builderFrom.edgeKey = edgeKey;
        builderFrom.storyId = feedUnitStoryId;
        // seenCount here is the link-store value for the edge key; seenTime and the VPV counts
        // come through the stats object built above.
        builderFrom.seenCount = storeSeenCount;
        builderFrom.seenTime = stats.seenTime;
        builderFrom.maxWeight = edge.getMaxWeight();
        builderFrom.minWeight = edge.getMinWeight();
        for (VpvCounterType vpvCounterType2 : VpvCounterType.values()) {
            builderFrom.setVpvCount(vpvCounterType2, stats.getVpvCount(vpvCounterType2));
        }
        return new FeedStoryEncoder(builderFrom);
    }
}
