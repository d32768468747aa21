/*
 * Keeps a player reference and drops it by setting playerRef to null when releasePlayer is called.
 */
package app.feed;

public final class ChannelFeedPlayerReleaseListener implements PlayerReleaseHandler {
    public ChannelFeedPlayer playerRef;

    public ChannelFeedPlayerReleaseListener(InjectorContext s) {
        this.injector = new ScopedProvider2(1, s);
    }

    @Override
    public final void releasePlayer() {
        this.playerRef = null;
    }

    public ScopedProvider2 injector;
}
