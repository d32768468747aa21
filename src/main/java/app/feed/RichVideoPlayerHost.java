/*
 * Gives access to a hosted rich video player: its media controller, state and control objects,
 * event bus and params, and whether it is attached and ready.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

public interface RichVideoPlayerHost {
    LivingRoomMediaController getMediaController();

    VideoPlayer getPlaybackState();

    VideoPlayerApi getPlaybackController();

    RichVideoPlayer getRichVideoPlayer();

    EventBus4 getRichVideoPlayerEventBus();

    RichVideoPlayerParams getRichVideoPlayerParams();

    boolean isPlayerAttached();

    boolean isPlayerReady();
}
