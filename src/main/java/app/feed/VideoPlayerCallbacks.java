package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/** Hears a video player being attached to or detached from its view, and playback being asked to start or stop. */
public interface VideoPlayerCallbacks {
    void onPlayerAttached(RichVideoPlayer player);

    void onPlayerDetached(RichVideoPlayer player);

    void onPlaybackStart();

    void onPlaybackStop();
}
