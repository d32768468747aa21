/*
 * Handles playback events for the shared InlineVideoController. It acts only when a player exists
 * and the event's video id equals the controller's current id. A start request notifies the
 * playing-state listener fetched from the service locator and, unless stopPlayback is set, plays a
 * paused player at full volume. Selecting a different video pauses a playing player. Selecting the
 * current one runs the same one-time inline switch, start and started flag as
 * InlinePlayerListener.onVideoStarted. Size, error and ready events are ignored.
 */
package app.feed;

public final class MediaPlaybackListener implements MediaPlaybackEvents {
    public final InlineVideoController controller;

    public MediaPlaybackListener(InlineVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoStartRequested(String videoId, boolean stopPlayback) {
        InlineVideoController controller = this.controller;
        VideoPlayer player = controller.getPlayer();
        if (player != null && videoId != null) {
            InlineVideoController controller2 = this.controller;
            String currentVideoId = controller2.videoId;
            boolean matches = StringUtil.areEqual(videoId, currentVideoId);
            if (matches) {
                ScopedProvider2 scopeProvider = controller2.injector;
                int scopeId = 5;
                // The cast on the next line assumes the service located with these ids is a
                // PlayingStateProvider.
                Object providerObj = ServiceLocator2.getInstance(scopeId, 41883, scopeProvider);
                PlayingStateProvider stateProvider = (PlayingStateProvider) providerObj;
                PlayingStateListener listener = stateProvider.listener;
                if (listener != null && currentVideoId != null) {
                    listener.onStart();
                }
                // Volume is set to 1.0 before play so resumed playback is at full volume whatever
                // level it was left at; both calls give the reason BY_PLAYER.
                if (!stopPlayback && !player.isPlaying()) {
                    PlaybackReason byPlayer = PlaybackReason.BY_PLAYER;
                    float fullVolume = 1.0F;
                    player.setVolume(fullVolume, byPlayer);
                    player.play(byPlayer);
                }
            }
        }
    }

    @Override
    public void onVideoSelected(String videoId) {
        VideoPlayer player = this.controller.getPlayer();
        if (player != null && videoId != null) {
            InlineVideoController controller = this.controller;
            boolean matches = StringUtil.areEqual(videoId, controller.videoId);
            // A different video was selected, so this player yields by pausing if it is playing.
            if (!matches) {
                boolean isPlaying = player.isPlaying();
                if (isPlaying) {
                    player.pause(PlaybackReason.BY_PLAYER);
                }
            } else {
                // started keeps the switch and start from repeating for the current video.
                if (!controller.started) {
                    InlineVideoController.switchPlayer(controller, player.getPlayerType(), PlayerType.INLINE_PLAYER, false);
                    InlineVideoController.startInlinePlayback(this.controller);
                    this.controller.started = true;
                }
            }
        }
    }

    @Override
    public void onVideoSizeChanged(String videoId, int width, int height) {
    }

    @Override
    public void onVideoError(String videoId) {
    }

    @Override
    public void onVideoReady(String videoId, boolean isReady) {
    }
}
