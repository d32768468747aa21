/*
 * Relays chrome visibility changes to the ad-break plugin's channel. Each ChromeVisibleEvent is
 * re-posted as a new event with the same visibility and the second flag set to true, and nothing
 * is posted when the plugin has no channel.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakRelaySubscriber extends EventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakRelaySubscriber(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ChromeVisibleEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ChromeVisibleEvent chromeVisibleEvent = (ChromeVisibleEvent) event;
        ChannelInfo channelInfo = ((BasePlugin) this.plugin).channelInfo;
        if (channelInfo != null) {
            channelInfo.post(new ChromeVisibleEvent(chromeVisibleEvent.visible, true));
        }
    }
}
