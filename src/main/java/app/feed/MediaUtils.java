package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

/**
 * Reads the story and media that a video player is bound to. The story comes in the params'
 * extras as a {@link StoryHolder} under {@link #STORY_PROPS_KEY}; the media is the first
 * attachment of that story that has one.
 */
public final class MediaUtils {
    public static final String STORY_PROPS_KEY = "GraphQLStoryProps";

    private MediaUtils() {
    }

    /** The holder of the bound story, or null when the params carry none. */
    public static StoryHolder getStoryHolder(RichVideoPlayerParams params) {
        Object props = params == null ? null : params.getExtra(STORY_PROPS_KEY);
        return props instanceof StoryHolder ? (StoryHolder) props : null;
    }

    public static StoryHolder getFeedProps(RichVideoPlayerParams params) {
        return getStoryHolder(params);
    }

    public static StoryHolder getStoryProps(RichVideoPlayerParams params) {
        return getStoryHolder(params);
    }

    public static StoryHolder getHostStoryProps(RichVideoPlayerParams params) {
        return getStoryHolder(params);
    }

    public static GraphQLStory getStory(RichVideoPlayerParams params) {
        StoryHolder holder = getStoryHolder(params);
        return holder != null && holder.story instanceof GraphQLStory ? (GraphQLStory) holder.story : null;
    }

    /** The id of the bound story, or null. */
    public static String getStoryIdentifier(RichVideoPlayerParams params) {
        GraphQLStory story = getStory(params);
        return story == null ? null : story.getId();
    }

    public static GraphQLStoryAttachment getAttachment(RichVideoPlayerParams params) {
        return getAttachment(getStory(params));
    }

    public static GraphQLStoryAttachment getStoryAttachment(RichVideoPlayerParams params) {
        return getAttachment(params);
    }

    /** The first attachment of story that holds media, or null. */
    public static GraphQLStoryAttachment getAttachment(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        List attachments = story.getAttachmentsOrEmpty();
        for (Object attachment : attachments) {
            if (attachment instanceof GraphQLStoryAttachment && ((GraphQLStoryAttachment) attachment).getMedia() != null) {
                return (GraphQLStoryAttachment) attachment;
            }
        }
        return null;
    }

    public static GraphQLMedia getMedia(RichVideoPlayerParams params) {
        return getMedia(getStory(params));
    }

    public static GraphQLMedia getMediaFromParams(RichVideoPlayerParams params) {
        return getMedia(params);
    }

    public static GraphQLMedia getMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = getAttachment(story);
        return attachment == null ? null : attachment.getMedia();
    }

    public static GraphQLMedia extractMedia(GraphQLStory story) {
        return getMedia(story);
    }

    public static GraphQLMedia getMediaFromStory(GraphQLStory story) {
        return getMedia(story);
    }

    public static GraphQLMedia getStoryMedia(GraphQLStory story) {
        return getMedia(story);
    }

    public static GraphQLMedia fromStory(GraphQLStory story) {
        return getMedia(story);
    }

    /** True when the bound story has media to play. */
    public static boolean isVideoStory(RichVideoPlayerParams params) {
        return getMedia(params) != null;
    }

    public static boolean isLiveStream(RichVideoPlayerParams params) {
        return params != null && params.isLive();
    }

    /** True for a bound video that is not a live broadcast. */
    public static boolean isVod(RichVideoPlayerParams params) {
        return params != null && params.hasVideo() && !params.isLive();
    }

    /** True when the bound video has no sound to play. */
    public static boolean isAudioUnavailable(RichVideoPlayerParams params) {
        GraphQLMedia media = getMedia(params);
        return media != null && media.getAudioAvailability() == GraphQLAudioAvailability.UNAVAILABLE;
    }

    public static boolean isValidMedia(GraphQLMedia media) {
        return media != null && !TextUtils.isEmpty(media.getId());
    }

    /** True while the media's broadcast is on air. */
    public static boolean isLiveMedia(GraphQLMedia media) {
        return media != null && media.getEnumForKeyNeg351684304() == GraphQLVideoBroadcastStatus.LIVE;
    }

    /** True for media that plays on demand: no broadcast, or a broadcast that ended into a video. */
    public static boolean isVodMedia(GraphQLMedia media) {
        if (media == null) {
            return false;
        }
        GraphQLVideoBroadcastStatus status = media.getEnumForKeyNeg351684304();
        return status == GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE || status == GraphQLVideoBroadcastStatus.VOD_READY;
    }
}
