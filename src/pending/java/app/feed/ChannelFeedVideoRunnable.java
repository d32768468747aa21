/*
 * Runnable that passes a loaded video, its channel id and end cursor to the owner's feed view
 * through the static updateFeed call. The update takes place on whichever thread runs it.
 */
package app.feed;

import com.facebook.graphservice.modelutil.MergedGSTModel;

public final class ChannelFeedVideoRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedRootView$28$2";
    public final ChannelRootLoadListener owner;
    public final String channelId;
    /**
     * The cursor is kept as an int and passed through unchanged.
     */
    public final int endCursor;
    public final MergedGSTModel video;

    public ChannelFeedVideoRunnable(ChannelRootLoadListener owner, String channelId, MergedGSTModel video, int endCursor) {
        this.owner = owner;
        this.channelId = channelId;
        this.video = video;
        this.endCursor = endCursor;
    }

    @Override
    public final void run() {
        ChannelFeedView.updateFeed(this.owner.feedView, this.channelId, this.video, this.endCursor);
    }
}
