package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** Profile song stories: the song link a story carries. */
public final class ProfileSongStoryUtil {
    private ProfileSongStoryUtil() {
    }

    /** The story's profile song link, null when it is no profile song story. */
    public static GraphQLStoryActionLink getProfileSong(GraphQLStory story) {
        return ActionLinkComponent.findLink(StoryHolder.of(story), ProfileSongActionLinkComponent.LINK);
    }
}
