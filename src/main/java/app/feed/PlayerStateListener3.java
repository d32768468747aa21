/*
 * Passes the playback states of the controller's RichVideoPlayer on to the controller's event
 * dispatcher. An attempt-to-play state dispatches VIDEO_ATTEMPT_TO_PLAY and, when a gating flag is
 * on and a scroll logger is set, also logs the player's details. A playing state dispatches
 * VIDEO_PLAYING. bindPlayer creates and attaches one listener per bind, and unbindPlayer detaches
 * it.
 */
package app.feed;

public final class PlayerStateListener3 extends EventSubscriber2 {
    public final WatchAndMoreVideoPlayerController controller;

    public PlayerStateListener3(WatchAndMoreVideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Class<? extends Event> getEventClass() {
        // Declares PlayerEvent as the subscribed type, which the cast in onEvent relies on.
        return PlayerEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerEvent e = (PlayerEvent) event;
        WatchAndMoreVideoPlayerController watchAndMoreVideoPlayerController = this.controller;
        PlaybackState2 state = e.source;
        if (state == PlaybackState2.ATTEMPT_TO_PLAY) {
            watchAndMoreVideoPlayerController.eventDispatcher.dispatch(PlayerInteraction.VIDEO_ATTEMPT_TO_PLAY);
            if (watchAndMoreVideoPlayerController.networkHelper.isFlagCEnabled() && watchAndMoreVideoPlayerController.videoEventLogger != null) {
                // Each player detail falls back to false or 0 when the container has no
                // RichVideoPlayer, so the attempt is still logged.
                watchAndMoreVideoPlayerController.videoEventLogger.logAttemptToPlay(watchAndMoreVideoPlayerController.playerContainer.isAttached(), watchAndMoreVideoPlayerController.playerContainer.channelData != null ? watchAndMoreVideoPlayerController.playerContainer.channelData.isPlaybackCompleted() : false, String.valueOf(state), watchAndMoreVideoPlayerController.playerContainer.getCurrentPositionMs(), watchAndMoreVideoPlayerController.playerContainer.channelData != null ? watchAndMoreVideoPlayerController.playerContainer.channelData.getVideoWidth() : 0, watchAndMoreVideoPlayerController.playerContainer.channelData != null ? watchAndMoreVideoPlayerController.playerContainer.channelData.getBufferedPositionMs() : 0, watchAndMoreVideoPlayerController.playerContainer.channelData != null ? watchAndMoreVideoPlayerController.playerContainer.channelData.getVideoDurationMs() : 0);
            }
        } else if (state == PlaybackState2.PLAYING) {
            watchAndMoreVideoPlayerController.eventDispatcher.dispatch(PlayerInteraction.VIDEO_PLAYING);
        }
    }
}
