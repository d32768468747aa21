/*
 * Applies the alpha of each VideoEventClass event to the plugin's status view and records on the
 * plugin whether the view is nearly opaque.
 */
package app.feed;

import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class LiveVideoEventListener extends PluginSubscriber {

    public final FullScreenLiveVideoStatusPlugin plugin;

    public LiveVideoEventListener(FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin) {
        super();
        this.plugin = fullScreenLiveVideoStatusPlugin;
    }

    @Override
    public final void onEvent(PluginEvent event) {
        // The cast relies on getEventClass limiting delivery to VideoEventClass events.
        VideoEventClass videoEventClass = (VideoEventClass) event;
        float a = videoEventClass.alpha;
        this.plugin.statusView.setAlpha(videoEventClass.alpha);
        // The float is widened to double and compared strictly: 0.95f becomes slightly below 0.95
        // and gives false, while 0.96f gives true.
        this.plugin.nearlyFull = a > 0.95d;
    }

    @Override
    public final Class getEventClass() {
        return VideoEventClass.class;
    }
}
