/*
 * Single-method callback that is handed a ComponentStateStore playback controller.
 */
package app.feed;

public interface PlaybackControllerListener {
    void onPlaybackControllerChanged(ComponentStateStore controller);
}
