/*
 * Deactivates the video player on each PlayerStateEvent, whatever the event holds.
 */
package app.feed;

public final class LivingRoomPauseEventSubscriber extends EventSubscriber {
    public final LivingRoomVideoPlayer videoPlayer;

    public LivingRoomPauseEventSubscriber(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The event is never read, so nothing in it can keep the player active.
        this.videoPlayer.setActive(false);
    }
}
