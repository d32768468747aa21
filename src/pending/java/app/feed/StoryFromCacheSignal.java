/*
 * Formats a story for the "story_from_cache" field as "C" when its story context says it came from
 * cache, and "N" otherwise.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryFromCacheSignal extends HierarchyFeedField {

    public final ColumnIndex mHolder;

    public StoryFromCacheSignal(ColumnIndex columnIndex) {
        super("story_from_cache");
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        if (StoryValidator.getStoryContext((GraphQLStory) obj).fromCache) {
            return "C";
        }
        return "N";
    }
}
