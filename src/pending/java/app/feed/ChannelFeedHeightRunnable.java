/*
 * Runnable that sets the feed view's content view to a height fixed at construction.
 */
package app.feed;

import android.view.View;

public final class ChannelFeedHeightRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedRootView$23";
    public final int height;
    public final ChannelFeedView rootView;

    public ChannelFeedHeightRunnable(ChannelFeedView rootView, int height) {
        this.rootView = rootView;
        this.height = height;
    }

    @Override
    public final void run() {
        View contentView = this.rootView.contentView;
        // Does nothing when the content view is null. Only the height in the layout params changes
        // and no requestLayout is made here, so the new size shows on the next layout pass.
        if (contentView != null) {
            contentView.getLayoutParams().height = this.height;
        }
    }
}
