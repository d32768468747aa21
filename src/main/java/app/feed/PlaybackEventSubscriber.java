/*
 * Turns player-state descriptor events into a PlayerEvent and hands it to the plugin's
 * playerStateSubscriber, so both event kinds go through one handling method.
 */
package app.feed;

import com.facebook.feed.video.inline.sound.InlineSoundTogglePlugin;

public final class PlaybackEventSubscriber extends EventSubscriber2 {
    public final InlineSoundTogglePlugin plugin;

    public PlaybackEventSubscriber(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateDescriptor.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerStateDescriptor playbackEvent = (PlayerStateDescriptor) event;
        // The descriptor's playerState becomes the event source, and the message is left null.
        PlayerEvent playerEvent = new PlayerEvent(null, playbackEvent.playerState);
        plugin.playerStateSubscriber.handlePlayerState(playerEvent);
    }
}
