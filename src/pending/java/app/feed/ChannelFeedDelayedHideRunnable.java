/*
 * Runnable tied to one feed view. When run, it calls bindComponent on that view's Litho controller
 * with the flag false.
 */
package app.feed;

public final class ChannelFeedDelayedHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedRootView$2";
    public final ChannelFeedView rootView;

    public ChannelFeedDelayedHideRunnable(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        ChannelFeedLithoController.bindComponent(this.rootView.lithoController, false);
    }
}
