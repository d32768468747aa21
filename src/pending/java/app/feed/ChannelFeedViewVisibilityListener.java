/*
 * Matches a newly visible view against the pill controller's current video id. An inline video
 * view or video attachment view is adopted as the tracked view when its id matches, or when no id
 * is stored yet; a mismatch is reported to the controller instead. Views of any other type are
 * ignored.
 */
package app.feed;

import android.view.View;

public final class ChannelFeedViewVisibilityListener implements VisibleViewChangeListener {
    public final ChannelFeedMoreVideosPillController controller;

    public ChannelFeedViewVisibilityListener(ChannelFeedMoreVideosPillController controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisibilityChanged(View view, View view2) {
        ChannelFeedMoreVideosPillController pillController;
        // With no stored id, any inline video is accepted and its id is adopted. A different
        // non-null stored id counts as a mismatch.
        if (view2 instanceof InlineVideoView) {
            if (view2 == null || (this.controller.videoId != null && !this.controller.videoId.equals(((InlineVideoView) view2).getVideoId()))) {
                ChannelFeedMoreVideosPillController.onVideoMismatch(this.controller);
                return;
            }
            pillController = this.controller;
            pillController.videoId = ((InlineVideoView) view2).getVideoId();
            pillController.videoView = (InlineVideoView) view2;
            // The player callback is scheduled only when the pill is enabled. It is also kept in
            // scheduledRunnable on the controller.
            if (pillController.pillEnabled && pillController.videoView != null) {
                MoreVideosPillPlayerCallback playerCallback = new MoreVideosPillPlayerCallback(pillController);
                pillController.scheduledRunnable = playerCallback;
                pillController.videoView.getRichVideoPlayer().addScheduledRunnable(playerCallback);
            }
        } else if (view2 instanceof VideoAttachmentView) {
            // Attachment views are handled only when the config looked up through the controller's
            // injector reports enabled; otherwise they are ignored.
            if (((ChannelConfig2) ServiceLocator2.lookup(1, 16436, this.controller.injector)).isEnabled()) {
                VideoSourceKey attachedVideoStateKey = ((VideoAttachmentView) view2).getAttachedVideoStateKey();
                // A missing state key counts as a mismatch, as does a key whose id differs from a
                // non-null stored id.
                if (attachedVideoStateKey == null || (this.controller.videoId != null && !this.controller.videoId.equals(attachedVideoStateKey.videoId))) {
                    ChannelFeedMoreVideosPillController.onAttachmentMismatch(this.controller);
                } else {
                    this.controller.videoId = attachedVideoStateKey.videoId;
                    this.controller.attachedVideoView = (VideoAttachmentView) view2;
                    ChannelFeedMoreVideosPillController.onAttachmentMatched(this.controller);
                }
            }
        }
    }
}
