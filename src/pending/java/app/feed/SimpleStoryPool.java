/*
 * Unranked pool of cached stories keyed by story id. It accepts any story whose config marks it
 * eligible and hands stories out one at a time, ignoring the tracker and the ranking context.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SimpleStoryPool implements ItemStore {

    public ScopedProvider2 storyPoolHolder;

    public SimpleStoryPool(InjectorContext injectorContext) {
        this.storyPoolHolder = new ScopedProvider2(1, injectorContext);
    }

    /**
     * Rejects a story unless its signal's config has the eligible flag set to true. A story with a
     * null id is not stored but is still reported as accepted.
     */
    @Override
    public boolean addStoryToPool(RankingSignal signal, CachedStory story) {
        if (!((Boolean) ConfigLookup.get(signal.config, ConfigLookup.KEY_ELIGIBLE)).booleanValue()) {
            return false;
        }

        StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
        String key = storyIdPool.computeKey(story);
        if (key != null) {
            storyIdPool.entries.put(key, story);
        }
        return true;
    }

    /**
     * Any non-empty pool may vent, whatever the tracker holds.
     */
    @Override
    public boolean canVentStory(ItemTracker itemTracker) {
        boolean hasStories = ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size() > 0;
        return hasStories;
    }

    /**
     * Removes directly by id, which matches the key that StoryIdPool computes.
     */
    @Override
    public void removeStory(String storyId) {
        ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.remove(storyId);
    }

    /**
     * Takes the first key in the key set's iteration order, then removes that story and returns
     * it. Returns null when the pool is empty.
     */
    @Override
    public CachedStory pollEligibleStory(StoryRankingContext storyRankingContext, ItemTracker itemTracker) {
        CachedStory story = null;
        Collection keys = ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.keySet();
        String nextKey = null;
        if (keys.iterator().hasNext()) {
            nextKey = (String) keys.iterator().next();
        }
        if (nextKey != null) {
            StoryIdPool storyPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
            story = (CachedStory) storyPool.entries.get(nextKey);
        }
        if (story != null) {
            StoryIdPool storyIdPool = (StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder);
            storyIdPool.entries.remove(storyIdPool.computeKey(story));
        }
        return story;
    }

    /**
     * Every pooled story counts as unseen, and the counter is not used.
     */
    @Override
    public int countUnseen(CollectionCounter collectionCounter) {
        return getStoryCount();
    }

    /**
     * Returns a copy of the pooled stories in the map's own order, unsorted.
     */
    @Override
    public List getAllStories(StoryRankingContext storyRankingContext) {
        return new ArrayList(((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.values());
    }

    @Override
    public int getStoryCount() {
        return ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.size();
    }

    @Override
    public void clear() {
        ((StoryIdPool) ServiceLocator2.getInstance(0, 33297, this.storyPoolHolder)).entries.clear();
    }
}
