package app.feed;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLStory;

/** Which feed stories may show what (binding 25803): valid stories, and where the upsell goes. */
public class FeedStoryPolicy {
    static FeedStoryPolicy instance;
    private String upsellStoryId;

    /** A story with an id, and (unless hidden ones count) not hidden from the feed. */
    public static boolean isStoryValid(GraphQLStory story, boolean allowHidden) {
        return story != null && story.getId() != null
                && (allowHidden || story.getVisibility() != StoryVisibility.GONE);
    }

    public boolean isEligibleStory(GraphQLStory story) {
        return isStoryValid(story, false);
    }

    public static boolean isStoryHolderValid(StoryHolder holder) {
        return holder != null && holder.feedUnit instanceof GraphQLStory
                && isStoryValid((GraphQLStory) holder.feedUnit, false);
    }

    /** The upsell shows on one story a session: the first valid story asked about keeps it. */
    public synchronized boolean canShowUpsell(GraphQLStory story) {
        if (!isStoryValid(story, false)) {
            return false;
        }
        if (upsellStoryId == null) {
            upsellStoryId = story.getId();
        }
        return upsellStoryId.equals(story.getId());
    }
}
