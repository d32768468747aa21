package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** A story's attachments and the media of its first one. */
public final class StoryAttachments {
    private StoryAttachments() {
    }

    /** The story's first attachment; null for no story or no attachment. */
    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        List attachments = story == null ? ImmutableList.of() : story.getAttachmentsOrEmpty();
        return attachments.isEmpty() ? null : (GraphQLStoryAttachment) attachments.get(0);
    }

    public static GraphQLStoryAttachment getAttachment(GraphQLStory story) { return getFirstAttachment(story); }

    public static GraphQLStoryAttachment getPrimaryAttachment(GraphQLStory story) { return getFirstAttachment(story); }

    public static GraphQLStoryAttachment getMediaAttachment(GraphQLStory story) { return getFirstAttachment(story); }

    /** The story's attachments; empty for no story. */
    public static List getAttachmentItems(GraphQLStory story) {
        return story == null ? ImmutableList.of() : story.getAttachmentsOrEmpty();
    }

    /** The media of the story's first attachment; null when there is none. */
    public static GraphQLMedia getMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = getFirstAttachment(story);
        return attachment == null ? null : attachment.getMedia();
    }

    public static GraphQLMedia getAttachedMedia(GraphQLStory story) { return getMedia(story); }

    public static GraphQLMedia getStoryMedia(GraphQLStory story) { return getMedia(story); }

    public static GraphQLMedia getPrimaryMedia(GraphQLStory story) { return getMedia(story); }

    public static GraphQLMedia getVideoMedia(GraphQLStory story) { return getMedia(story); }

    public static GraphQLMedia getMediaFromStory(GraphQLStory story) { return getMedia(story); }

    /** The media of the first of the attachments that has one; null when none has. */
    public static GraphQLMedia fetchMedia(List attachments) {
        if (attachments != null) {
            for (Object attachment : attachments) {
                if (attachment instanceof GraphQLStoryAttachment && ((GraphQLStoryAttachment) attachment).getMedia() != null) {
                    return ((GraphQLStoryAttachment) attachment).getMedia();
                }
            }
        }
        return null;
    }
}
