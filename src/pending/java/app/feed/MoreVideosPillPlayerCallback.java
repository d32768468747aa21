/*
 * Scheduled on an inline video player. When run, it removes itself from the player so it acts
 * once, then posts a MoreVideosPillHideRunnable to the controller's UI executor.
 */
package app.feed;

public final class MoreVideosPillPlayerCallback extends RichVideoPlayerScheduledRunnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedMoreVideosPillController$2";
    public final ChannelFeedMoreVideosPillController controller;

    public MoreVideosPillPlayerCallback(ChannelFeedMoreVideosPillController controller) {
        super(0.7f, 1.0f);
        this.controller = controller;
    }

    @Override
    public final void run() {
        InlineVideoView inlineVideoView = this.controller.videoView;
        // If the controller's video view has been cleared, nothing is removed or posted, and the
        // callback stays scheduled.
        if (inlineVideoView != null) {
            inlineVideoView.getRichVideoPlayer().removeScheduledRunnable(this);
            this.controller.uiExecutor.execute(new MoreVideosPillHideRunnable(this));
        }
    }
}
