/*
 * Starts or stops console refreshing from player state events. PLAYING posts a
 * DebugConsoleRefreshRunnable through ActionDispatcher3, and that runnable queues further
 * refreshes through message 1. PAUSED or PLAYBACK_COMPLETE removes any pending message 1 from the
 * plugin's event handler. Nothing happens when the plugin has no state store, or for other states.
 */
package app.feed;

public final class PlaybackStateSubscriber3 extends EventSubscriber2 {

    public final LiveVideoPlugin plugin;

    public PlaybackStateSubscriber3(LiveVideoPlugin LiveVideoPlugin) {
        this.plugin = LiveVideoPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public final void handleEvent(Event baseEvent) {
        PlayerEvent playbackStateEvent = (PlayerEvent) baseEvent;
        LiveVideoPlugin LiveVideoPlugin = plugin;
        if (LiveVideoPlugin.stateStore == null) {
            return;
        }
        PlaybackState2 playbackState = playbackStateEvent.source;
        if (playbackState == PlaybackState2.PLAYING) {
            ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, LiveVideoPlugin.injector)).post(new DebugConsoleRefreshRunnable(LiveVideoPlugin));
        } else if (playbackState == PlaybackState2.PAUSED || playbackState == PlaybackState2.PLAYBACK_COMPLETE) {
            LiveVideoPlugin.eventHandler.removeMessages(1);
        }
    }
}
