/*
 * Subscriber for TaggedEvent playback events on a LiveVideoStatusPlugin. When the source is
 * PLAYBACK_COMPLETE and the broadcast is LIVE, it reschedules the plugin's playback-complete
 * runnable on a Handler from the plugin's injector. For every event, it then forwards the source
 * to the plugin's onPlaybackStateChanged.
 */
package app.feed;

import android.os.Handler;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

public final class LiveVideoPlaybackSubscriber extends CallToActionEventBase {

    public final LiveVideoStatusPlugin liveVideoStatusPlugin;

    public LiveVideoPlaybackSubscriber(LiveVideoStatusPlugin liveVideoStatusPlugin,
                                       BasePlugin basePlugin) {
        super(basePlugin);
        this.liveVideoStatusPlugin = liveVideoStatusPlugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(PluginEvent pluginEvent) {
        TaggedEvent event = (TaggedEvent) pluginEvent;

        liveVideoStatusPlugin.statusView.getParent();
        liveVideoStatusPlugin.statusView.getVisibility();

        if (event.source == PlaybackState2.PLAYBACK_COMPLETE) {
            // Removing the callbacks before posting leaves at most one pending copy of the
            // runnable, so repeated completions don't queue duplicates.
            if (liveVideoStatusPlugin.broadcastStatus == GraphQLVideoBroadcastStatus.LIVE) {
                ((Handler) ServiceLocator2.getInstance(1, 8286, liveVideoStatusPlugin.injector))
                        .removeCallbacks(liveVideoStatusPlugin.playbackCompleteRunnable);
                ((Handler) ServiceLocator2.getInstance(1, 8286, liveVideoStatusPlugin.injector))
                        .post(liveVideoStatusPlugin.playbackCompleteRunnable);
            }
        }

        // This runs for every event, complete or not, and only after any repost.
        LiveVideoStatusPlugin.onPlaybackStateChanged(liveVideoStatusPlugin, event.source);
    }
}
