package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Attachment checks of a story. */
public final class StoryAttachmentUtils {
    /** Whether any attachment of the story carries media (photo, video). */
    public static boolean hasMediaAttachment(GraphQLStory story) {
        for (Object attachment : story.getAttachments()) {
            if (((GraphQLStoryAttachment) attachment).getMedia() != null) {
                return true;
            }
        }
        return false;
    }
}
