/*
 * Ties a click-to-watch-and-more plugin to ClickToWatchEvent: when an event's key equals the
 * plugin's A07, it schedules the plugin's A0B through A0C.postDelayed. Events with any other key
 * are ignored.
 */
package app.feed;

import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;

public final class ClickToWatchEventSubscriber extends EventSubscriber {
    public final ChannelFeedClickToWatchAndMorePlugin plugin;

    public ClickToWatchEventSubscriber(ChannelFeedClickToWatchAndMorePlugin channelFeedClickToWatchAndMorePlugin) {
        this.plugin = channelFeedClickToWatchAndMorePlugin;
    }

    @Override
    public final Class getEventClass() {
        return ClickToWatchEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        String key = ((ClickToWatchEvent) event).key;
        ChannelFeedClickToWatchAndMorePlugin channelFeedClickToWatchAndMorePlugin = this.plugin;
        // Only a plugin whose A07 matches the event key schedules its A0B. The delay is read
        // through two service lookups each time an event matches and is not cached.
        if (key.equals(channelFeedClickToWatchAndMorePlugin.A07)) {
            // The delay comes from a configured long value.
            ChannelFeedClickToWatchAndMorePlugin.A0C.postDelayed(channelFeedClickToWatchAndMorePlugin.A0B,
                    ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((ChannelFeatureGate) ServiceLocator2.get(0, 16437, channelFeedClickToWatchAndMorePlugin.A03)).provider)).getLong(565977905563088L));
        }
    }
}
