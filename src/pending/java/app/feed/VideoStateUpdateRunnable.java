/*
 * Points the shared ChannelPlayerOwner at what the view is currently playing: its player holder if
 * there is one, otherwise the interaction state's attached video key. Either is held through a
 * WeakReference, a boolean records which one is tracked, and a pending refresh runs once.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class VideoStateUpdateRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedRootView$17";

    public final ChannelFeedView owner;

    public VideoStateUpdateRunnable(
            ChannelFeedView clientVideoCoreLogger) {
        this.owner = clientVideoCoreLogger;
    }

    @Override
    public final void run() {
        ChannelFeedView channelFeedView = this.owner;
        PlayerHolder2 videoPlayerRichVideoPlayer =
                channelFeedView.playerHolder;
        // The player holder takes precedence; the interaction state is consulted only when no
        // player holder is set, and with neither the owner is left unchanged.
        if (videoPlayerRichVideoPlayer != null) {
            ChannelPlayerOwner rootFeedBroadcastReceiver =
                    (ChannelPlayerOwner) ServiceLocator2.getInstance(13, 41097,
                            channelFeedView.injector);
            rootFeedBroadcastReceiver.playerRef =
                    new WeakReference<PlayerHolder2>(videoPlayerRichVideoPlayer);
            rootFeedBroadcastReceiver.tracksVideoKey = false;
            // The refresh runs after the new reference and flag are set but before the other
            // reference is cleared, and needsRefresh is then reset so it does not repeat on the
            // next run.
            if (rootFeedBroadcastReceiver.needsRefresh) {
                ChannelPlayerOwner.refresh(rootFeedBroadcastReceiver);
                rootFeedBroadcastReceiver.needsRefresh = false;
            }
            rootFeedBroadcastReceiver.videoKeyRef = null;
            return;
        }
        VideoInteractionState interactionState0 = channelFeedView.interactionState;
        if (interactionState0 != null) {
            ChannelPlayerOwner rootFeedBroadcastReceiver2 =
                    (ChannelPlayerOwner) ServiceLocator2.getInstance(13, 41097,
                            channelFeedView.injector);
            rootFeedBroadcastReceiver2.videoKeyRef =
                    new WeakReference<VideoSourceKey>(
                            interactionState0.getAttachedVideoStateKey());
            rootFeedBroadcastReceiver2.tracksVideoKey = true;
            if (rootFeedBroadcastReceiver2.needsRefresh) {
                ChannelPlayerOwner.refresh(rootFeedBroadcastReceiver2);
                rootFeedBroadcastReceiver2.needsRefresh = false;
            }
            rootFeedBroadcastReceiver2.playerRef = null;
            return;
        }
    }
}
