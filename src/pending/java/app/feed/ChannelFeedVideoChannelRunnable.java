/*
 * Runnable that binds a loaded video channel into the owner's feed view inside one tracer section.
 * It binds, in order, the header, the channel info and the video section, and then calls the bound
 * callback.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphservice.modelutil.MergedGSTModel;

public final class ChannelFeedVideoChannelRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedRootView$28$1";
    public final ChannelFeedVideoSectionController sectionController;
    public final MergedGSTModel channelModel;
    public final ChannelRootLoadListener owner;

    public ChannelFeedVideoChannelRunnable(ChannelRootLoadListener owner, ChannelFeedVideoSectionController sectionController, MergedGSTModel channelModel) {
        this.owner = owner;
        this.sectionController = sectionController;
        this.channelModel = channelModel;
    }

    @Override
    public final void run() {
        ChannelFeedView feedView = this.owner.feedView;
        // With no channel container nothing is bound and no tracer section opens.
        if (feedView.channelContainer != null) {
            Tracer.start("ChannelFeedRootView.VideoChannel.onVideoChannelLoaded");
            try {
                ChannelFeedView.bindChannelHeader(feedView, this.channelModel);
                ChannelFeedView.bindChannelInfo(feedView, this.channelModel);
                ChannelFeedView.bindVideoSection(feedView, this.sectionController, this.channelModel);
                // This runs last, after all three bind steps have been applied.
                ChannelFeedView.onVideoChannelBound(feedView);
            } finally {
                Tracer.stop();
            }
            return;
        }
    }
}
