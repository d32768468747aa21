/*
 * Contract for a store of cached stories with add, lookup, ranked listing, counting, size, removal
 * by string and clearing.
 */
package app.feed;

import java.util.List;

public interface ItemStore {
    boolean addItem(RankingSignal rankingSignal, CachedStory cachedStory);
    
    boolean hasItem(ItemTracker itemTracker);
    
    int countItems(CollectionCounter collectionCounter);
    
    List getItems(StoryRankingContext storyRankingContext);
    
    int getSize();
    
    CachedStory getItem(StoryRankingContext storyRankingContext, ItemTracker itemTracker);
    
    void removeItem(String str);
    
    void clear();
}
