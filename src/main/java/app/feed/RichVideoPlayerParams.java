package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

/**
 * What a rich video player is bound to: the engine's {@link VideoPlayerParams}, the shape of the
 * player (aspect ratio) and the extras its plugins read by name, such as the story under
 * "GraphQLStoryProps". Made by {@link PlayerParamsBuilder}; a bound player and its plugins share
 * one instance.
 */
public class RichVideoPlayerParams {
    public final VideoPlayerParams videoPlayerParams;
    public final ImmutableMap<String, Object> extras;
    public final double aspectRatio;
    public final PlayerOrigin playerOrigin;
    public final CallerContext callerContext;

    public RichVideoPlayerParams(PlayerParamsBuilder builder) {
        this.videoPlayerParams = builder.videoPlayerParams;
        this.extras = ImmutableMap.copyOf(builder.extras);
        this.aspectRatio = builder.aspectRatio;
        this.playerOrigin = builder.playerOrigin;
        this.callerContext = builder.callerContext;
    }

    public String getVideoId() {
        return videoPlayerParams == null ? null : videoPlayerParams.videoId;
    }

    /** The extra attached under key, or null. */
    public Object getExtra(String key) {
        return extras.get(key);
    }

    /** The size the player view is shown at ("VideoPlayerViewSizeKey"); REGULAR when none is given. */
    public PlayerConfig2 getVideoSize() {
        Object size = getExtra("VideoPlayerViewSizeKey");
        return size instanceof PlayerConfig2 ? (PlayerConfig2) size : PlayerConfig2.REGULAR;
    }

    public Object getAttachedObject(String key) {
        return getExtra(key);
    }

    public boolean hasVideo() {
        return videoPlayerParams != null;
    }

    /** True when the video is a live broadcast. */
    public boolean isLive() {
        return videoPlayerParams != null && videoPlayerParams.isBroadcast;
    }

    public boolean isLiveStream() {
        return isLive();
    }

    public boolean isBroadcast() {
        return isLive();
    }

    public boolean isAutoPlay() {
        return videoPlayerParams != null && videoPlayerParams.autoplay;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    /** The key that caches and compares bindings by: the video's id. */
    public String getCacheKey() {
        return getVideoId();
    }

    public String getKey() {
        return getCacheKey();
    }

    public String getVideoKey() {
        return getCacheKey();
    }

    public String getContentKey() {
        return getCacheKey();
    }

    public String getIdentity() {
        return getCacheKey();
    }

    public String getId() {
        return getCacheKey();
    }

    public String getSessionId() {
        return getCacheKey();
    }
}
