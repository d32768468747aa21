package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/**
 * Finds a story's attachment for the watch-and-more screens: index -1 is the story's main
 * attachment, any other index the sub-attachment of a multi-share at that position. Its scope
 * resolves the watch-and-more settings (32775) for the analytics of the screen that made it.
 */
public final class AttachmentUtils {
    public final ScopedProvider2 scope;

    public AttachmentUtils(InjectorContext injector) {
        this.scope = new ScopedProvider2(2, injector);
    }

    /** The main attachment (index -1) or the main attachment's sub-attachment at index; null where there is none. */
    public static GraphQLStoryAttachment getAttachment(GraphQLStory story, int index) {
        GraphQLStoryAttachment main = MediaHelper.getFirstAttachment(story);
        if (index == -1 || main == null) {
            return main;
        }
        ImmutableList subAttachments = main.getSubAttachments();
        if (subAttachments == null || index < 0 || index >= subAttachments.size()) {
            return null;
        }
        return (GraphQLStoryAttachment) subAttachments.get(index);
    }

    /** The holder holds a story attachment under a story, as the watch-and-more screens take it. */
    public static boolean isWatchAndMoreAttachment(StoryHolder holder) {
        return holder != null && holder.attachment instanceof GraphQLStoryAttachment && AttachmentConverter.resolve(holder) != null;
    }

    /** The media is a video. */
    public static boolean isEligibleMedia(GraphQLMedia media) {
        return media != null && "Video".equals(media.getTypeName());
    }

    /** The media is a vertical video (taller than wide), which watch-and-browse plays over the page. */
    public static boolean isPlayableMedia(GraphQLMedia media) {
        return isEligibleMedia(media) && media.getHeight() > media.getWidth();
    }

    /** The page the attachment opens: its LinkOpenActionLink's URL, else its target URL. */
    public String getUrl(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink(attachment, "LinkOpenActionLink");
        return link != null && link.getUrl() != null ? link.getUrl() : attachment.getTargetUrl();
    }

    /** The attachment a close is logged for: as getAttachment, falling back to the main one. */
    public static GraphQLStoryAttachment findAttachment(GraphQLStory story, int index) {
        GraphQLStoryAttachment attachment = getAttachment(story, index);
        return attachment != null ? attachment : MediaHelper.getFirstAttachment(story);
    }
}
