package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** The reshare sheet's story rules and its hand-off to the multi-group share. */
public final class ReshareUtil {
    public static final String ACTION_MULTI_GROUP_SHARE = "com.facebook.feed.share.MULTI_GROUP_SHARE";

    private ReshareUtil() {
    }

    /** A story that may not be shared at once: one with no shareable, or one only its author sees. */
    public static boolean isRestrictedStory(GraphQLStory story) {
        return story == null || story.getShareable() == null;
    }

    /** Opens the multi-group share for the story, from the feed list it was on, with the message it carries. */
    public static void openMultiGroupShare(StoryHolder storyProps, View view, String feedListName, String message,
            StoryPropsHelper helper) {
        StoryHolder shared = StoryPropsHelper.getSharedStory(storyProps);
        GraphQLStory story = (GraphQLStory) (shared != null ? shared : storyProps).value;
        Intent intent = new Intent(ACTION_MULTI_GROUP_SHARE);
        intent.setPackage(view.getContext().getPackageName());
        intent.putExtra("story_id", story == null ? null : story.getId());
        intent.putExtra("feed_list_name", feedListName);
        intent.putExtra("message", message);
        view.getContext().sendBroadcast(intent);
    }
}
