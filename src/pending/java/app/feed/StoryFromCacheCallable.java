/*
 * Finds a story in the in-memory feed unit cache. It first searches every cached unit for the
 * story id anywhere in that unit's story tree, and if that fails it looks the story up by its
 * legacy id. The result, which may be null, is wrapped in a StoryPosition with the default bucket.
 * Each cached unit builds the set of story ids it contains once, under its own lock, and keeps it,
 * so later searches only test membership. Tracer sections bracket the whole call and the cache
 * search.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class StoryFromCacheCallable implements Callable {
    public final PermalinkController controller;
    public final String feedUnitId;
    public final String legacyStoryId;

    public StoryFromCacheCallable(PermalinkController controller, String feedUnitId, String legacyStoryId) {
        this.controller = controller;
        this.feedUnitId = feedUnitId;
        this.legacyStoryId = legacyStoryId;
    }

    /**
     * Adds the id of the story, of the story returned by ADi, and of every story in the attached
     * collection, recursing into each. Null stories end that branch, and empty ids are skipped.
     */
    public static void collectStoryIds(ImmutableSet.Builder setBuilder, GraphQLStory graphQLStory) {
        if (graphQLStory != null) {
            String storyId = graphQLStory.AFA();
            if (!StringUtil.isEmpty(storyId)) {
                setBuilder.add(storyId);
            }
            collectStoryIds(setBuilder, graphQLStory.ADi());
            GQLTypeModelWTreeShape1S0000000 attachedStories = graphQLStory.AE0();
            if (attachedStories != null) {
                Iterator iterator = attachedStories.AFM(282).iterator();
                while (iterator.hasNext()) {
                    collectStoryIds(setBuilder, (GraphQLStory) iterator.next());
                }
            }
        }
    }

    @Override
    public final Object call() {
        PermalinkController permalinkController = this.controller;
        String storyId = this.feedUnitId;
        String legacyId = this.legacyStoryId;
        Tracer.A02("PermalinkController.getStoryFromFeedUnitCacheSlow");
        GraphQLStory graphQLStory;
        try {
            graphQLStory = null;
            // A null feedUnitId skips the cache scan and goes straight to the legacy lookup.
            if (storyId != null) {
                FeedUnitCache feedUnitCache = (FeedUnitCache) ServiceLocator2.getService(4, 17139, permalinkController.injector);
                Tracer.A02("FeedUnitCache.getStory");
                search: {
                    try {
                        Preconditions.checkNotNull(storyId);
                        // The loop iterates a list built from the snapshot's values, not the live
                        // store.
                        Collection collection = feedUnitCache.unitStore.snapshot().values();
                        ArrayList list = new ArrayList<>(collection);
                        // Search the most recently cached units first.
                        Collections.reverse(list);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            CachedFeedUnit cachedFeedUnit = (CachedFeedUnit) list.get(i);
                            AbstractCollection storyIds;
                            // The per-unit lock ensures the id set is built only once even when
                            // several searches reach the unit together. Membership is tested after
                            // the lock is released.
                            synchronized (cachedFeedUnit) {
                                // Lazily index the story ids contained in this cached unit.
                                if (cachedFeedUnit.storyIds == null) {
                                    FeedUnit feedUnit = cachedFeedUnit.feedUnit;
                                    if (feedUnit instanceof GraphQLStory) {
                                        GraphQLStory cachedStory = (GraphQLStory) feedUnit;
                                        ImmutableSet.Builder setBuilder = new ImmutableSet.Builder();
                                        collectStoryIds(setBuilder, cachedStory);
                                        cachedFeedUnit.storyIds = setBuilder.build();
                                    } else {
                                        // Units that are not stories get an empty set, so they are
                                        // indexed only once and never match.
                                        cachedFeedUnit.storyIds = ImmutableSet.of();
                                    }
                                }
                                storyIds = cachedFeedUnit.storyIds;
                            }
                            // A hit means the id occurs somewhere in this unit's tree, so the
                            // exact story still has to be located.
                            if (storyIds.contains(storyId)) {
                                FeedUnit feedUnit = cachedFeedUnit.feedUnit;
                                if (feedUnit instanceof GraphQLStory) {
                                    graphQLStory = (GraphQLStory) feedUnit;
                                    // When the unit's own id matches, the unit is the result;
                                    // otherwise the nested story is searched for.
                                    if (storyId.equals(graphQLStory.AFA())) {
                                        break search;
                                    }
                                    // If the nested search finds nothing, the scan moves on to
                                    // older units.
                                    graphQLStory = StoryTreeUtil.findStoryById(graphQLStory, storyId);
                                    if (graphQLStory != null) {
                                        break search;
                                    }
                                }
                            }
                        }
                        // This line is reached only when no unit yields the story, because each
                        // break search skips it.
                        graphQLStory = null;
                    } finally {
                        Tracer.A01();
                    }
                }
            }
            // The legacy lookup runs only when the id search found nothing or was skipped, and it
            // accepts only a GraphQLStory.
            if (graphQLStory == null && legacyId != null) {
                FeedUnit feedUnit = ((FeedUnitCache) ServiceLocator2.getService(4, 17139, permalinkController.injector)).getByLegacyId(legacyId);
                if (feedUnit instanceof GraphQLStory) {
                    graphQLStory = (GraphQLStory) feedUnit;
                }
            }
        } finally {
            Tracer.A01();
        }
        // A StoryPosition is always returned, so callers check its story for null, not the
        // returned object.
        Integer bucket = Constants.DEFAULT_BUCKET;
        return new StoryPosition(graphQLStory, bucket);
    }
}
