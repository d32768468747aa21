/*
 * Carries one video's playback settings, built by VideoParamsFactory.create or
 * VideoPlaybackParamsBuilder.build. It answers LiveStatusSource queries from its stored fields,
 * while projection type, audio layout and extra data return null and the spherical and DRM checks
 * return false. Most fields are final; dataSource, seekPosition, duration and ended can be changed
 * after construction.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.video.engine.api.VideoDataSource;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableMap;

/**
 * Parameters for video playback.
 */
public final class VideoPlaybackParams implements LiveStatusSource {
    /**
     * The id of the video.
     */
    public final String videoId;

    /**
     * Left null when the constructor receives a null data source.
     */
    public VideoDataSource dataSource;

    public final String title;

    public final String actorName;

    public final ImageRequest coverImage;

    public final ImageRequest blurredCoverImage;

    /**
     * The position in the video, in milliseconds, where playback begins.
     */
    public int seekPosition;

    public final boolean autoPlay;

    public final boolean looping;

    public final boolean live;

    public final boolean liveDvr;

    /**
     * Returned by getPosition; both creators shown here pass -1.
     */
    public final int position;

    public final PlayerOrigin origin;

    public final GraphQLVideoBroadcastStatus status;

    /**
     * Mutable; the factory passes a value clamped to at least 0, and the builder passes 0.
     */
    public int duration;

    /**
     * Mutable; reported by isEnded.
     */
    public boolean ended;

    /**
     * Holds the value passed as autoplayHistory, which is the player's trackingCodes from the
     * factory and an empty ArrayNode by default from the builder.
     */
    public final ArrayNode node;

    public final String previousVideoId;

    public final String nextVideoId;

    public final String chainTitle;

    public final String chainSubtitle;

    public final String chainOrigin;

    public VideoPlaybackParams(
            String videoId,
            VideoDataSource dataSource,
            String title,
            String actorName,
            ImageRequest coverImage,
            ImageRequest blurredCoverImage,
            ArrayNode autoplayHistory,
            boolean isAutoPlay,
            boolean isLooping,
            boolean isLive,
            boolean isLiveDvrEnabled,
            GraphQLVideoBroadcastStatus status,
            PlayerOrigin origin,
            int duration,
            int position,
            boolean isEnded,
            String previousVideoId,
            String nextVideoId,
            String chainTitle,
            String chainSubtitle,
            String chainOrigin
    ) {
        if (dataSource != null) {
            this.dataSource = dataSource;
        }
        this.videoId = videoId;
        this.coverImage = coverImage;
        this.blurredCoverImage = blurredCoverImage;
        this.title = title;
        this.actorName = actorName;
        this.node = autoplayHistory;
        this.autoPlay = isAutoPlay;
        this.looping = isLooping;
        this.live = isLive;
        this.liveDvr = isLiveDvrEnabled;
        this.position = position;
        this.origin = origin;
        this.duration = duration;
        this.status = status;
        this.ended = isEnded;
        this.previousVideoId = previousVideoId;
        this.nextVideoId = nextVideoId;
        this.chainTitle = chainTitle;
        this.chainSubtitle = chainSubtitle;
        this.chainOrigin = chainOrigin;
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final String toString() {
        // Prints an empty origin name when the origin is null rather than failing.
        return "VideoID: " + this.videoId +
                ", Seek Position: " + this.seekPosition + " ms" +
                ", Duration: " + this.duration + " ms" +
                ", Position: " + this.getPosition() +
                ", isLive: " + this.live +
                ", PlayerOrigin: " + (this.origin == null ? "" : this.origin.getName());
    }

    @Override
    public final GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return status;
    }

    @Override
    public final boolean isLooping() {
        return looping;
    }

    /**
     * These overrides return fixed values and read no fields.
     */
    @Override
    public final ProjectionType getProjectionType() {
        return null;
    }

    @Override
    public final AudioChannelLayout getAudioChannelLayout() {
        return null;
    }

    @Override
    public final ImmutableMap getExtraData() {
        return null;
    }

    @Override
    public final boolean isSpherical() {
        return false;
    }

    @Override
    public final boolean isLive() {
        return live;
    }

    @Override
    public final boolean isLiveDvrEnabled() {
        return liveDvr;
    }

    @Override
    public final boolean isEnded() {
        return ended;
    }

    @Override
    public final boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public final boolean isDrmProtected() {
        return false;
    }
}
