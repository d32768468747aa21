/*
 * Static readers over the media of a StoryHolder's story: its playable URL, and whether the media
 * owner is verified or followable. Each returns null or false when the media or its owner is
 * missing. A null holder throws NullPointerException on the field access.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryMediaHelper {

    public static String getMediaUrl(StoryHolder holder) {
        GraphQLStory story = (GraphQLStory) holder.story;
        GraphQLMedia media = MediaHelper.getStoryMedia(story);
        return media == null ? null : media.getPlayableUrl();
    }

    public static boolean isActorVerified(StoryHolder holder) {
        GraphQLStory story = (GraphQLStory) holder.story;
        GraphQLMedia media = MediaHelper.getStoryMedia(story);
        GraphQLActor owner = media == null ? null : media.getOwner();
        return owner != null && owner.isVerified();
    }

    public static boolean isActorFollowable(StoryHolder holder) {
        GraphQLStory story = (GraphQLStory) holder.story;
        GraphQLMedia media = MediaHelper.getStoryMedia(story);
        GraphQLActor owner = media == null ? null : media.getOwner();
        return owner != null && owner.isFollowable();
    }
}
