/*
 * Scrolls the feed's Litho sort holder to position i, animated or not depending on isAnimated.
 */
package app.feed;

public final class ChannelFeedStateUpdater {
    public final ChannelFeedView rootView;

    public ChannelFeedStateUpdater(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    public final void updateState(int i, boolean isAnimated) {
        // Both branches make the same call and differ only in the flag passed on.
        if (isAnimated) {
            ScrollHelper2.scroll(this.rootView.lithoController.sortHolder, i, true);
            return;
        }
        ScrollHelper2.scroll(this.rootView.lithoController.sortHolder, i, false);
    }
}
