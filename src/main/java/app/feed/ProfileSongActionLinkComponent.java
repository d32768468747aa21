package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/** The story's ProfileSongActionLink: the song on the author's profile. */
public class ProfileSongActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "ProfileSongActionLink";

    public ProfileSongActionLinkComponent(Context context) {
        super("ProfileSongActionLinkComponent", LINK);
    }

    /** The profile song link of the story, null when it has none. */
    public static GraphQLStoryActionLink getProfileSong(StoryHolder props) {
        return findLink(props, LINK);
    }
}
