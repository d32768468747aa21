/*
 * On player control events, copies the event's autoplay flag into the status view's rewound state.
 * This happens only for a live broadcast or when a config flag is on.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveStatusRewindSubscriber extends EventSubscriber2 {
    public final LiveVideoStatusPlugin plugin;

    public LiveStatusRewindSubscriber(LiveVideoStatusPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerControlEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerControlEvent controlEvent = (PlayerControlEvent) event;
        LiveVideoStatusPlugin plugin = this.plugin;
        // The feed model is checked first, so the config store is only looked up when the model is
        // missing or not live.
        if ((plugin.feedModel != null && plugin.feedModel.video.isLiveBroadcast) || ((GatekeeperStore4) ServiceLocator2.getService(5, 16659, plugin.serviceContext)).config.getBoolean(284348317830713L)) {
            this.plugin.statusView.setIsRewound(controlEvent.autoplay);
        }
    }
}
