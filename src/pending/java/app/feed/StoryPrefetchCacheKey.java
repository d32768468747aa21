/*
 * Cache key whose default value is PrefetchFlags(false, false). The key text joins this class with
 * a story key or feed unit key.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryPrefetchCacheKey implements ActionSource2 {
	
	public String key;
	
    public StoryPrefetchCacheKey(ActorFeedUnit feedUnit) {
    	// Built like StoryCacheKey, but the Class toString prefix here is "class
    	// app.feed.StoryPrefetchCacheKey", so the two caches never share a key for the same unit.
    	key = new StringBuilder().append(getClass()).append(feedUnit instanceof GraphQLStory ? StoryKeyHelper.getStoryKey((GraphQLStory) feedUnit) : feedUnit.getFeedUnitKey()).toString();
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object createDefault() {
        return new PrefetchFlags(false, false);
    }
}
