/*
 * Returns the feed view to its normal layout. It turns off the player registry, restores the
 * background, shows the Litho view and stops orientation tracking.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ChannelFeedResetter {
    public final ChannelFeedView rootView;

    public ChannelFeedResetter(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    public final void resetLayout() {
        ((VideoPlayerRegistry) ServiceLocator2.get(58, 16897, this.rootView.injector)).enabled = false;
        this.rootView.setBackgroundResource(R.drawable.channel_feed_background);
        // 0 is View.VISIBLE.
        this.rootView.lithoController.lithoView.setVisibility(0);
        this.rootView.orientationListener.disable();
    }
}
