/*
 * Subscriber for BufferingEvent on a LiveVideoStatusPlugin. While the plugin is not paused and its
 * broadcast is LIVE, it reschedules the plugin's buffering runnable on a Handler from the plugin's
 * injector. The contents of the event are never read.
 */
package app.feed;

import android.os.Handler;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveVideoStatusEventSubscriber2 extends CallToActionEventBase {

    public final LiveVideoStatusPlugin liveVideoStatusPlugin;

    public LiveVideoStatusEventSubscriber2(LiveVideoStatusPlugin liveVideoStatusPlugin,
                                          BasePlugin basePlugin) {
        super(basePlugin);
        this.liveVideoStatusPlugin = liveVideoStatusPlugin;
    }

    @Override
    public final Class getEventClass() {
        return BufferingEvent.class;
    }

    @Override
    public final void onEvent(PluginEvent event) {
        // Buffering while the plugin is paused is ignored.
        if (!liveVideoStatusPlugin.isPaused) {
            liveVideoStatusPlugin.statusView.getVisibility();
            // Removing before posting keeps a single queued copy of bufferingRunnable even when
            // buffering events arrive in bursts.
            if (liveVideoStatusPlugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
                ((Handler) ServiceLocator2.getInstance(1, 8286, liveVideoStatusPlugin.injector))
                        .removeCallbacks(liveVideoStatusPlugin.bufferingRunnable);
                ((Handler) ServiceLocator2.getInstance(1, 8286, liveVideoStatusPlugin.injector))
                        .post(liveVideoStatusPlugin.bufferingRunnable);
            }
        }
    }
}
