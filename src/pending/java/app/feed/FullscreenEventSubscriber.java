/*
 * Listener that pauses or resumes the player obtained from its PlayerProvider in response to two
 * numbered event types.
 */
package app.feed;

public final class FullscreenEventSubscriber implements EventListener {
    public final PlayerProvider playerProvider;
    
    public FullscreenEventSubscriber(PlayerProvider playerProvider) {
        this.playerProvider = playerProvider;
    }
    
    @Override
    public final void subscribeEvents(EventRegistrar eventRegistrar) {
        // Registers exactly the two event types that onEvent handles.
        eventRegistrar.register(81);
        eventRegistrar.register(82);
    }
    
    // Event 81 pauses the player, event 82 resumes it
    @Override
    public final void onEvent(Event2 baseEvent) {
        VideoPlayer videoPlayer;
        switch (baseEvent.getEventType()) {
            case 81:
                // The player is fetched on every event rather than stored, and a null player makes
                // the event a no-op.
                videoPlayer = this.playerProvider.getPlayer();
                if (videoPlayer != null) {
                    videoPlayer.pause();
                    return;
                }
                break;
            case 82:
                videoPlayer = this.playerProvider.getPlayer();
                if (videoPlayer != null) {
                    videoPlayer.unpause();
                    return;
                }
                break;
            // Any other event type is ignored.
            default:
                return;
        }
    }
}
