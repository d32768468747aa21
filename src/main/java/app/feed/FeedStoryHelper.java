package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Story checks of feed rows (binding 25005). */
public class FeedStoryHelper {
    public boolean isSponsored(GraphQLStory story) {
        return story != null && story.isSponsored();
    }
}
