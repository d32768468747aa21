/*
 * Reports the owning plugin's playback position in nanoseconds by multiplying milliseconds by
 * 1,000,000; for example 1500 ms gives 1,500,000,000 ns, and 0 is returned without a player.
 */
package app.feed;

public final class PlayerPositionProvider implements InputInfo {
    public final VideoPlugin owner;

    @Override
    public final long getCurrentPositionNs() {
        VideoPlayer player = ((BasePlugin) this.owner).richVideoPlayer;
        return player != null ? player.getCurrentPositionMs() * 1000000L : 0L;
    }

    public PlayerPositionProvider(VideoPlugin ref) {
        this.owner = ref;
    }
}
