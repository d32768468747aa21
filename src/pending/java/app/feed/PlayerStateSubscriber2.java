/*
 * Passes the live flag of each non-looping PlaybackConfigEvent to the listener. Looping events are
 * dropped before the listener sees them.
 */
package app.feed;

public final class PlayerStateSubscriber2 extends BaseSaverSwitch {
    public final PlayerState3 listener;

    public PlayerStateSubscriber2(PlayerState3 listener) {
        this.listener = listener;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlaybackConfigEvent playbackEvent = (PlaybackConfigEvent) event;
        if (playbackEvent.isLooping) {
            return;
        }
        listener.onPlaybackConfigChanged(playbackEvent.isLive);
    }
}
