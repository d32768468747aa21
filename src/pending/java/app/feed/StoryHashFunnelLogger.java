/*
 * hashStory reduces a story's key to a long. The instance holds a FunnelEventLogger taken from
 * FunnelLogger for the given injector.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryHashFunnelLogger {
	
	// 64-bit polynomial hash of the story key; 0 when the story has no key.
	public static long hashStory(StoryHolder storyHolder) {
        // storyHolder.story must be a GraphQLStory; any other type fails the cast.
        final String storyKey = MutationHelper.getStoryKey((GraphQLStory) storyHolder.story);
        long result = 0L;
        if (storyKey != null) {
            // Starting from a nonzero seed, then multiplying by 31 and adding each char. For the
            // key "a": 31 × 1125899906842597 + 97 = 34902897112120604.
            result = 1125899906842597L;
            for (int i = 0, l = storyKey.length(); i < l; ++i) {
                // Long arithmetic wraps silently, so longer keys produce wrapped values that may
                // be negative.
                result = 31L * result + storyKey.charAt(i);
            }
        }
        return result;
    }
	
    public final FunnelEventLogger funnelLogger;
    
    public StoryHashFunnelLogger(InjectorContext s) {
        funnelLogger = (FunnelLogger.getInstance(s));
    }
}
