/*
 * Builds a TV playback-state snapshot on demand from the player and params captured at
 * construction. The subscriber creates one per qualifying player event and hands it to the prompt
 * view. Each getPromptInfo call makes a new state from the factory, then sets its position from
 * the player and, when player params exist, sets paramsValue to the video duration.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class VideoPlaybackStateProvider implements PromptDataProvider {
    public final PlayerOrigin playerOrigin;
    public final VideoPlayerParams videoPlayerParams;
    public final ChannelData player;
    public final VideoPlaybackStateSubscriber subscriber;
    public final RichVideoPlayerParams richVideoPlayerParams;

    @Override
    public final TvPlaybackState getPromptInfo() {
        TvPlaybackState state = VideoParamsFactory.create(this.richVideoPlayerParams, this.playerOrigin, this.player.getPlayerType());
        // Position is read at call time, so it reflects playback when the prompt asks, not when
        // this provider was created.
        state.positionMs = this.player.getCurrentPositionMs();
        VideoPlayerParams params = this.videoPlayerParams;
        // Without player params, paramsValue keeps whatever the factory set.
        if (params != null) {
            state.paramsValue = params.videoDurationMs;
        }
        return state;
    }

    public VideoPlaybackStateProvider(VideoPlaybackStateSubscriber videoPlaybackStateSubscriber, RichVideoPlayerParams feedModel, PlayerOrigin playerOrigin, ChannelData channelData, VideoPlayerParams videoPlayerParams) {
        this.subscriber = videoPlaybackStateSubscriber;
        this.richVideoPlayerParams = feedModel;
        this.playerOrigin = playerOrigin;
        this.player = channelData;
        this.videoPlayerParams = videoPlayerParams;
    }
}
