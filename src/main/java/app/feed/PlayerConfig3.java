package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.google.common.collect.ImmutableMap;

/** What the fullscreen player plays: the media, its story, preview and how it was launched. */
public final class PlayerConfig3 {
    /** Holds the origin, which the activity sets after the config is built. */
    public static final class OriginHolder {
        public PlayerOrigin origin = PlayerOrigin.UNKNOWN;
    }

    public final VideoFeedStoryInfo storyInfo;
    public final ImageRequest previewRequest;
    public final GraphQLMedia media;
    public final StoryHolder storyHolder;
    public final OriginHolder originHolder = new OriginHolder();
    public final PlayerType playerType = PlayerType.FULL_SCREEN_PLAYER;
    public ImmutableMap extras = ImmutableMap.of();
    public ImmutableMap loggingExtras = ImmutableMap.of();
    public boolean autoPlay;
    public boolean showControls;
    public boolean isCast;
    public boolean showGamesTab;
    public String threadId;
    public String commentId;
    /** Where the fullscreen player starts and stands (ms), as the launching player left it. */
    public final FullscreenParams fullscreenParams = new FullscreenParams();
    public String entryPoint;
    public ImmutableMap notificationParams;
    public boolean isGamesApp;
    /** The channel feed's view source and the video id it opens on (GLV player only). */
    public String channelViewSource;
    public String channelVideoId;

    public PlayerConfig3(VideoFeedStoryInfo storyInfo, ImageRequest previewRequest, GraphQLMedia media,
                         StoryHolder storyHolder) {
        this.storyInfo = storyInfo;
        this.previewRequest = previewRequest;
        this.media = media;
        this.storyHolder = storyHolder;
    }

    /** Adds the launch's extra params to the extras, over any earlier value of the same key. */
    public void addParams(ImmutableMap params) {
        java.util.Map merged = new java.util.HashMap(extras);
        merged.putAll(params);
        extras = ImmutableMap.copyOf(merged);
    }

    public String getVideoId() {
        return media == null ? null : media.getVideoId();
    }

    public PlayerOrigin getPlayerOrigin() {
        return originHolder.origin;
    }

    public boolean isSponsored() {
        Object story = storyHolder == null ? null : storyHolder.getStory();
        return story instanceof GraphQLStory && ((GraphQLStory) story).isSponsored();
    }

    public boolean isCurrentlyLive() {
        return media != null && media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE;
    }

    /** A live broadcast, whether still live or over. */
    public boolean isLiveVideo() {
        return media != null && (media.isLiveStream() || isCurrentlyLive()
                || media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE_STOPPED);
    }

    public boolean isWatchParty() {
        return threadId != null;
    }

    public boolean isGaming() {
        return media != null && media.getGamingInfo() != null;
    }
}
