/*
 * Listens for player events and refreshes a TV prompt when an event concerns the video the holder
 * tracks. On each event it reads the origin and video id from the holder's references, looks the
 * player up by both, and passes the prompt view a VideoPlaybackStateProvider built from that
 * player.
 */
package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class VideoPlaybackStateSubscriber extends EventSubscriber2 {
    public final TvPromptViewHolder holder;

    @Override
    public final Class getEventClass() {
        // The cast to PlayerEvent in onEvent relies on this class.
        return PlayerEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerEvent playerEvent = (PlayerEvent) event;
        PlayerOrigin playerOrigin = (PlayerOrigin) this.holder.playerOriginRef.get();
        String videoId = (String) this.holder.videoIdRef.get();
        // A null origin or id drops the event, as does a message that differs from the tracked id.
        if (playerOrigin != null && videoId != null && videoId.equals(playerEvent.message)) {
            ChannelData player = ((ChannelDataStore) ServiceLocator2.get(0, 16897, this.holder.scopedProvider)).lookup(videoId, playerOrigin).getPlayer();
            // Updates the prompt when a player exists and the event is PLAYING. When the config
            // flag is enabled, any event qualifies.
            if (player != null && (playerEvent.source == PlaybackState2.PLAYING || ((ExperimentConfig2) ServiceLocator2.get(2, 16534, this.holder.scopedProvider)).isEnabled())) {
                RichVideoPlayerParams richVideoPlayerParams = player.getRichVideoPlayerParams();
                VideoPlayerParams videoPlayerParams = player.getVideoPlayerParams();
                // A new provider is built per event; it reads the player's position only when the
                // prompt asks for info.
                this.holder.promptView.updatePrompt(richVideoPlayerParams, new VideoPlaybackStateProvider(this, richVideoPlayerParams, playerOrigin, player, videoPlayerParams));
            }
        }
    }

    public VideoPlaybackStateSubscriber(TvPromptViewHolder tvPromptViewHolder) {
        this.holder = tvPromptViewHolder;
    }
}
