/*
 * Handles every LivingRoomEndEvent, with no room check, by ending the watch party and then asking
 * the RefreshController from the player's injector to refresh.
 */
package app.feed;

public final class LivingRoomEndEventSubscriber extends PluginSubscriber {
    public final LivingRoomVideoPlayer videoPlayer;

    public LivingRoomEndEventSubscriber(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final Class getEventClass() {
        return LivingRoomEndEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LivingRoomVideoPlayer livingRoomVideoPlayer = this.videoPlayer;
        // The watch party is ended before the refresh is requested.
        livingRoomVideoPlayer.watchPartyActions.endWatchParty();
        ((RefreshController) ServiceLocator2.get(20, 41235, livingRoomVideoPlayer.injector)).refresh();
    }
}
