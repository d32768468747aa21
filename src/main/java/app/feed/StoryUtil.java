package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Story checks of the page links. */
public final class StoryUtil {
    /** A story whose attachments include a video. */
    public static boolean isVideoTabEligible(GraphQLStory story) {
        for (Object attachment : story.getAttachments()) {
            GraphQLStoryAttachment a = (GraphQLStoryAttachment) attachment;
            if (a.getMedia() != null && "Video".equals(a.getMedia().getTypeName())) {
                return true;
            }
        }
        return false;
    }
}
