/*
 * Wraps one VideoPlayer in a final field set at construction.
 */
package app.feed;

public final class VideoPlayerHolder {
    public final VideoPlayer player;

    public VideoPlayerHolder(VideoPlayer VideoPlayer) {
        player = VideoPlayer;
    }
}
