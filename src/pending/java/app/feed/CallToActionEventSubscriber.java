/*
 * Subscribes the fullscreen call-to-action plugin to TimestampEvent. Each delivered event is
 * ignored apart from its arrival, and the plugin's call-to-action is refreshed.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;

public final class CallToActionEventSubscriber extends CallToActionEventBase {

    public final FullscreenCallToActionButtonPlugin plugin;

    public CallToActionEventSubscriber(FullscreenCallToActionButtonPlugin plugin, BasePlugin basePlugin) {
        super(basePlugin);
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return TimestampEvent.class;
    }

    @Override
    public final void handleEvent(BusEvent event) {
        plugin.refreshCallToAction();
    }
}
