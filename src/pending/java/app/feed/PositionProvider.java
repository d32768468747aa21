/*
 * Reports playback position in milliseconds, reading it fresh from the held video player on each
 * call.
 */
package app.feed;

public final class PositionProvider implements PositionSource {
    public final VideoPlayerHolder player;

    public PositionProvider(VideoPlayerHolder videoPlayerHolder) {
        player = videoPlayerHolder;
    }

    @Override
    public final int getPositionMs() {
        return VideoPlayer.getCurrentPositionMs(player.player);
    }
}
