/*
 * Reacts to inline player events by driving the shared InlineVideoController. A pause event pauses
 * the controller's player if it is playing. A start event switches the player to the inline type,
 * starts inline playback and sets the started flag, but only if the controller is not yet started
 * and the event's id equals the controller's selected id. After that it re-announces the selected
 * id through notifyVideoSelected.
 */
package app.feed;

public final class InlinePlayerListener implements InlinePlayerEvents {
    public final InlineVideoController controller;

    public InlinePlayerListener(InlineVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onVideoPaused(String videoId) {
        VideoPlayer player = this.controller.getPlayer();
        // A null player means nothing is attached, so the event is ignored; pause is sent only
        // while playing.
        if (player != null && player.isPlaying()) {
            player.pause(PlaybackReason.BY_PLAYER);
        }
    }

    @Override
    public void onVideoStarted(String videoId) {
        InlineVideoController controller = this.controller;
        VideoPlayer player = controller.getPlayer();
        InlineVideoController controller2 = this.controller;
        boolean settled = controller2.started;
        // Once started is true, later start events skip the switch-and-start block entirely.
        if (!settled) {
            String selectedId = controller2.videoId;
            boolean matches = StringUtil.areEqual(videoId, selectedId);
            if (matches && player != null) {
                InlineVideoController.switchPlayer(controller2, player.getPlayerType(), PlayerType.INLINE_PLAYER, false);
                InlineVideoController.startInlinePlayback(this.controller);
                this.controller.started = true;
            }
        }
        // Runs whether or not playback was started above, so every start event re-notifies the
        // selected id; a null id skips it.
        InlineVideoController controller3 = this.controller;
        String videoId2 = controller3.videoId;
        if (videoId2 != null) {
            InlineVideoController.notifyVideoSelected(controller3, videoId2);
        }
    }
}
