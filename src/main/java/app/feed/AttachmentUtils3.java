package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/** Finds action links of stories. */
public final class AttachmentUtils3 {
    private AttachmentUtils3() {
    }

    /** The story's link that invites to join a group; null when it has none. */
    public static GraphQLStoryActionLink getGroupActionLink(GraphQLStory story) {
        if (story.getActionLinks() != null) {
            for (Object link : story.getActionLinks()) {
                if (link instanceof GraphQLStoryActionLink && ((GraphQLStoryActionLink) link).AEZ() != null) {
                    return (GraphQLStoryActionLink) link;
                }
            }
        }
        GraphQLStoryActionLink link = story.getActionLink();
        return link != null && link.AEZ() != null ? link : null;
    }
}
