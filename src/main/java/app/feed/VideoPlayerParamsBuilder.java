package app.feed;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.HashMap;
import java.util.Map;

/** Builds {@link VideoPlayerParams}: callers set the fields, then {@link #build}. */
public class VideoPlayerParamsBuilder {
    public String videoId;
    public VideoDataSource videoDataSource;
    public ArrayNode trackingCodes;
    public int videoDurationMs;
    public int startPositionMs;
    public int videoWidth;
    public int videoHeight;
    public int loopCount;
    public boolean isBroadcast;
    public boolean isLooping;
    public boolean autoplay;
    public boolean isSponsored;
    public boolean lowLatency;
    public boolean isFullscreen;
    public boolean hideSponsoredUi;
    /** The player takes its engine's dependencies from the app's injector. */
    public boolean useDependencyProvider;
    public boolean enableCache = true;
    public boolean isGifPlayback;
    public boolean isNativeAd;
    public boolean forceLoadingSpinner;
    public com.facebook.spherical.video.model.SphericalVideoParams sphericalVideoParams;
    public final Map<String, Object> extras = new HashMap<>();
    /** How long an autoplay waits before the video starts; the params carry it as the extra START_DELAY_MS. */
    public int delayMs;
    public static final String START_DELAY_MS = "StartDelayMs";

    /** Takes every value of params, so a caller can change a few and build a new one. */
    public VideoPlayerParamsBuilder copyFrom(VideoPlayerParams params) {
        videoId = params.videoId;
        videoDataSource = params.videoDataSource;
        trackingCodes = params.trackingCodes;
        videoDurationMs = params.videoDurationMs;
        startPositionMs = params.startPositionMs;
        videoWidth = params.videoWidth;
        videoHeight = params.videoHeight;
        loopCount = params.loopCount;
        isBroadcast = params.isBroadcast;
        isLooping = params.isLooping;
        autoplay = params.autoplay;
        isSponsored = params.isSponsored;
        lowLatency = params.lowLatency;
        isFullscreen = params.isFullscreen;
        hideSponsoredUi = params.hideSponsoredUi;
        enableCache = params.enableCache;
        isGifPlayback = params.isGifPlayback;
        isNativeAd = params.isNativeAd;
        forceLoadingSpinner = params.forceLoadingSpinner;
        sphericalVideoParams = params.sphericalParams;
        extras.clear();
        extras.putAll(params.extras);
        return this;
    }

    /** Attaches a value by name; a null value removes the name. */
    public VideoPlayerParamsBuilder putParam(String key, Object value) {
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
        return this;
    }

    /** The ad flags of the video: whether it is sponsored, hides the sponsored UI, and is a native ad. */
    public VideoPlayerParamsBuilder setOptions(boolean isSponsored, boolean hideSponsoredUi, boolean isNativeAd) {
        this.isSponsored = isSponsored;
        this.hideSponsoredUi = hideSponsoredUi;
        this.isNativeAd = isNativeAd;
        return this;
    }

    public VideoPlayerParams build() {
        if (delayMs > 0) {
            extras.put(START_DELAY_MS, delayMs);
        }
        return new VideoPlayerParams(this);
    }
}
