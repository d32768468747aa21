package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

/** The story's LiveCheckinActionLink (go live from the place checked in to). */
public class LiveCheckinActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "LiveCheckinActionLink";

    public LiveCheckinActionLinkComponent(Context context) {
        super("LiveCheckinActionLinkComponent", LINK);
    }

    public static boolean isApplicable(GraphQLStory story) {
        return ActionLinks.findStoryActionLink(story, LINK) != null;
    }
}
