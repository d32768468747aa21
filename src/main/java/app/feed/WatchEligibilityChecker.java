package app.feed;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.EnumSet;

/** Which stories and surfaces may open in Watch (binding 33374): stories whose attachment holds a video with an id. */
public final class WatchEligibilityChecker {
    /** The surfaces whose video taps may go to Watch. */
    public final EnumSet<OriginSource> settings = EnumSet.of(OriginSource.NEWSFEED, OriginSource.NOTIFICATIONS,
            OriginSource.EXTERNAL_DEEPLINK, OriginSource.SEARCH_VOYAGER, OriginSource.SAVED, OriginSource.VIDEO_HOME);

    public boolean isSupportedOrigin(OriginSource origin) {
        return settings.contains(origin);
    }

    public boolean isValidAttachment(StoryHolder feedProps) {
        return feedProps != null && feedProps.attachment instanceof GraphQLStoryAttachment
                && StoryUtils2.getAttachmentId((GraphQLStoryAttachment) feedProps.attachment) != null;
    }

    public boolean isEligible(StoryHolder feedProps) {
        return isValidAttachment(feedProps);
    }

    /** A video attachment with an id; when requireVideoType, its media must also be typed "Video". */
    public static boolean isEligibleAttachment(WatchEligibilityChecker checker, GraphQLStoryAttachment attachment,
            EnumSet<OriginSource> settings, boolean requireVideoType, boolean requireId) {
        if (attachment.getMedia() == null) {
            return false;
        }
        if (requireId && StoryUtils2.getAttachmentId(attachment) == null) {
            return false;
        }
        return !requireVideoType || "Video".equals(attachment.getMedia().getTypeName());
    }

    /** A story tapped outside Watch goes to Watch; inside Watch it stays in the channel. */
    public boolean isWatchStory(OriginSource origin, StoryHolder feedProps) {
        return origin != OriginSource.VIDEO_HOME && isEligible(feedProps);
    }
}
