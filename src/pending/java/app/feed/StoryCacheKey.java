/*
 * Cache key whose default value is a FeedDisplayFlags built from an empty builder. The key text
 * joins this class with a story key or feed unit key.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryCacheKey implements ActionSource2 {
	
	public String key;
    public StoryCacheKey(ActorFeedUnit feedUnit) {
    	// StringBuilder.append(Object) adds the Class toString, "class app.feed.StoryCacheKey".
    	// For a non-story unit with key "abc" the result is "class app.feed.StoryCacheKeyabc". The
    	// prefix keeps it apart from the StoryPrefetchCacheKey for the same unit.
    	key = new StringBuilder().append(getClass()).append(feedUnit instanceof GraphQLStory ? StoryKeyHelper.getStoryKey((GraphQLStory) feedUnit) : feedUnit.getFeedUnitKey()).toString();
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object createDefault() {
        return new FeedDisplayFlagsBuilder().build();
    }
}
