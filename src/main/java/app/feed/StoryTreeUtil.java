package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;

/** Helpers over the trees of a story. */
public final class StoryTreeUtil {
    private StoryTreeUtil() {
    }

    /** The tree holding the stories this story stands with (its story set); null when it has none. */
    /** The tree of what the story shares, or null. */
    public static com.facebook.graphql.modelutil.BaseModelWithTree getShareableTree(GraphQLStory story) {
        return story == null ? null : story.getShareable();
    }

    public static GQLTypeModelWithTree getStoryContainer(GraphQLStory story) {
        return story.getStoryTree();
    }

    public static GQLTypeModelWithTree getStoryTree(GraphQLStory story) {
        return getStoryContainer(story);
    }
}
