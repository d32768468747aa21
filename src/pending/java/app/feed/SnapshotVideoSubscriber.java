/*
 * Prepares a snapshot animation when a video-id event matches the video in the plugin's player. It
 * stores the event's tab and listener on the plugin, where SnapshotAnimationSubscriber reads them,
 * then starts playback with the snapshot-animation reason.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

public final class SnapshotVideoSubscriber extends VideoEventSubscriber {
    public final CatcherOverlayViewPlugin plugin;

    public SnapshotVideoSubscriber(CatcherOverlayViewPlugin catcherOverlayViewPlugin) {
        this.plugin = catcherOverlayViewPlugin;
    }

    @Override
    public final void onEvent(Event event) {
        VideoIdEvent videoIdEvent = (VideoIdEvent) event;
        String str = videoIdEvent.videoId;
        if (str != null) {
            CatcherOverlayViewPlugin catcherOverlayViewPlugin = this.plugin;
            RichVideoPlayer richVideoPlayerView = catcherOverlayViewPlugin.playerView;
            if (richVideoPlayerView != null) {
                String videoId = richVideoPlayerView.getVideoId();
                // Events for other videos, or for a player without a video id, change nothing.
                if (str.equals(videoId)) {
                    catcherOverlayViewPlugin.currentTab = videoIdEvent.tab;
                    catcherOverlayViewPlugin.listener = videoIdEvent.listener;
                    if (richVideoPlayerView != null && videoId != null) {
                        richVideoPlayerView.playFromSource(PlaybackReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION);
                    }
                }
            }
        }
    }
}
