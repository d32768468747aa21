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

    /** Whether an attachment of the story carries a video that can be played. */
    public static boolean hasPlayableAttachment(GraphQLStory story) {
        for (Object attachment : story.getAttachments()) {
            if (isPlayable((GraphQLStoryAttachment) attachment)) {
                return true;
            }
        }
        return false;
    }

    /** Whether an attachment nested in one of the story's attachments (an album, a carousel) carries a playable video. */
    public static boolean hasNestedPlayableAttachment(GraphQLStory story) {
        for (Object attachment : story.getAttachments()) {
            for (Object subAttachment : ((GraphQLStoryAttachment) attachment).getSubAttachments()) {
                if (isPlayable((GraphQLStoryAttachment) subAttachment)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isPlayable(GraphQLStoryAttachment attachment) {
        return attachment.getMedia() != null && attachment.getMedia().isVideoMedia();
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        return MediaHelper.getFirstAttachment(story);
    }

    /** Whether the story has one attachment, and its media is a video. */
    public static boolean isSingleVideoStory(GraphQLStory story) {
        com.google.common.collect.ImmutableList attachments = MediaHelper.getAttachments(story);
        if (attachments == null || attachments.size() != 1) {
            return false;
        }
        com.facebook.graphql.model.GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
        return media != null && "Video".equals(media.getTypeName());
    }
}
