/*
 * Receives a player's state and control objects; RemoteControlPlaybackRunnable calls it only for a
 * bound player.
 */
package app.feed;

public interface PlaybackCallback {
    void onPlaybackReady(VideoPlayer videoPlayer, VideoPlayerApi videoPlayerApi);
}
