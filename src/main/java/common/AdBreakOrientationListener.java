/*
 * Subscribes to configuration changes and, for each one, asks the live ad-break plugin to work out
 * its orientation again.
 */
package common;

import app.feed.ConfigurationChangedEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** The screen turned: the live ad break's orientation is worked out again. */
public final class AdBreakOrientationListener extends EventSubscriber<ConfigurationChangedEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakOrientationListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<ConfigurationChangedEvent> getEventClass() {
        return ConfigurationChangedEvent.class;
    }

    @Override
    public void handleEvent(ConfigurationChangedEvent event) {
        // The event is not inspected, so any configuration change triggers the update, not only a
        // rotation.
        LiveAdBreakControlPlugin.updateOrientation(plugin);
    }
}
