/*
 * Keeps feed unit edges keyed by string in a map ordered by StoryTimeComparator. Callers can find
 * a key by story id or linked node id, put a synthetic edge built around a story, remove one entry
 * with a logged reason, or remove every story whose resolved publish state matches. Bulk removal
 * collects the keys first and deletes them afterwards.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public final class PendingStoryCache {
    public final SortedEdgeMap entriesByKey;
    public final PublishStateResolver stateResolver;
    public final Comparator comparator = new StoryTimeComparator(this);
    public ScopedProvider2 limiter;

    public PendingStoryCache(InjectorContext injector, PublishStateResolver publishStateResolver) {
        // Scope used for the lazy logger lookup in removeFromCache.
        this.limiter = new ScopedProvider2(1, injector);
        this.entriesByKey = new SortedEdgeMap<>(comparator);
        this.stateResolver = publishStateResolver;
    }

    /**
     * A null or empty id returns null without scanning. Otherwise entries are scanned in map
     * order, and the first story whose own id or linked node id equals storyId supplies the key;
     * non-story units are skipped.
     */
    public static String findKeyForStory(PendingStoryCache pendingStoryCache, String storyId) {
        if (!Strings.isNullOrEmpty(storyId)) {
            for (Map.Entry entry : (Set<Map.Entry>) pendingStoryCache.entriesByKey.entrySet()) {
                if (((GraphQLFeedUnitEdge) entry.getValue()).getFeedUnit() instanceof GraphQLStory) {
                    GraphQLStory story = (GraphQLStory) ((GraphQLFeedUnitEdge) entry.getValue()).getFeedUnit();
                    boolean isMatchingStory = Objects.equal(storyId, story.getId());
                    if (!isMatchingStory && (story.getLinkedNode() == null || !Objects.equal(story.getLinkedNode().getId(), storyId))) {
                        continue;
                    }
                    return (String) entry.getKey();
                }
            }
        }
        return null;
    }

    public final void putSyntheticEdge(String key, GraphQLStory story) {
        Preconditions.checkNotNull(story);
        Preconditions.checkNotNull(key);
        // Any existing entry under the key is removed before the new edge is put.
        entriesByKey.remove(key);
        AbstractMap edgesByKey = entriesByKey;
        // Builds an edge around the story with a null field, the FeedEdgeIdComparator marker and
        // the cursor "synthetic_cursor", each set by numeric field index.
        GQLTypeModelBuilder builder = GraphQLFeedUnitEdge.newBuilder();
        builder.setNode(story);
        builder.setField(null, 11);
        builder.setField(FeedEdgeIdComparator.EMPTY_MARKER, 23);
        builder.setField("synthetic_cursor", 10);
        edgesByKey.put(key, builder.build());
    }

    public final void removeFromCache(String id, String reason) {
        // A null id is ignored. Otherwise the deletion is logged as "cache_deleted_by_" plus the
        // reason before the entry is removed, even when no entry exists under that id.
        if (id == null) {
            return;
        }
        ((AnalyticsLogger8) ServiceLocator2.getLazy_DO_NOT_USE(0, 8790, limiter)).log(id, "PendingStoryCache", "cache_deleted_by_" + reason);
        entriesByKey.remove(id);
    }

    public final void removeStoriesByState(GraphQLFeedOptimisticPublishState state, String eventName) {
        // This first pass only gathers the matching keys; the entries are removed in the second
        // loop, after iteration over the entry set has finished.
        AbstractCollection keysToRemove = ArrayListFactory.create();
        for (Map.Entry entry : (Set<Map.Entry>) entriesByKey.entrySet()) {
            FeedUnit feedUnit = ((GraphQLFeedUnitEdge) entry.getValue()).getFeedUnit();
            if (feedUnit instanceof GraphQLStory) {
                // Only GraphQLStory units are checked. Each story whose resolver returns the given
                // state is deleted, with eventName logged as the reason.
                if (stateResolver.resolve((GraphQLStory) feedUnit) == state) {
                    keysToRemove.add(entry.getKey());
                }
            }
        }
        for (String key : (AbstractCollection<String>) keysToRemove) {
            removeFromCache(key, eventName);
        }
    }
}
