/*
 * Keys each pooled story by its story id.
 */
package app.feed;

public final class StoryIdPool extends KeyedCache {
    @Override
    public final String computeKey(Object item) {
        return ((CachedStory) item).getStoryId();
    }
}
