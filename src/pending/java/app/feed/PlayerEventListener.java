/*
 * Listens for TaggedEvent and refreshes the TV status view's connection state when an event
 * concerns the bound video. The view's target and session-id references act as the binding: while
 * either is null, as after unbind, every event is ignored.
 */
package app.feed;

public final class PlayerEventListener extends EventSubscriber2 {
    public final TvPlayerStatusView plugin;

    public PlayerEventListener(final TvPlayerStatusView plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public void onEvent(final Event event) {
        final TaggedEvent taggedEvent = (TaggedEvent) event;
        PlayerOrigin targetRef = (PlayerOrigin) plugin.targetRef.get();
        final String sessionIdRef = (String) plugin.sessionIdRef.get();
        if (targetRef != null && sessionIdRef != null) {
            if (sessionIdRef.equals(taggedEvent.message)) {
                final VideoPlayer player =
                        ((VideoPlayerRegistry) ServiceLocator2.getService(0, 16897, plugin.serviceHolder))
                                .getPlayerEntry(sessionIdRef, targetRef).getPlayer();
                // Refreshes on a PLAYING event, or on any other state when a local player exists
                // and the feature flag is on.
                if (taggedEvent.source == PlaybackState2.PLAYING ||
                        (player != null &&
                                ((FeatureFlags10) ServiceLocator2.getService(6, 16534, plugin.serviceHolder)).isEnabled())) {
                    TvPlayerStatusView.refreshConnectionState(plugin);
                }
            }
        }
    }
}
