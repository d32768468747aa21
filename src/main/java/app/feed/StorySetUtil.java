package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStorySet;
import com.google.common.collect.ImmutableList;

/** Story set helpers. */
public final class StorySetUtil {
    private StorySetUtil() {
    }

    /** The set's first story; null when it has none. */
    public static GraphQLStory getFirstStory(GraphQLStorySet storySet) {
        ImmutableList stories = storySet.getStories();
        return stories.isEmpty() ? null : (GraphQLStory) stories.get(0);
    }
}
