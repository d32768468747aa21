package common;

import app.feed.QuietModeListener;
import app.feed.QuietModeTrigger;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** Quiet mode changes whether a landscape live ad break splits the screen: the plugin's orientation is worked out again. */
public final class QuietModeChangeListener implements QuietModeListener {
    public final LiveAdBreakControlPlugin plugin;

    public QuietModeChangeListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onQuietModeChanged(QuietModeTrigger quietModeTrigger) {
        if (plugin.adBreakSession != null) {
            plugin.adBreakSession.isSoundEnabled = !((app.feed.QuietModeManager) app.feed.ServiceLocator2.getService(14, 33677, plugin.serviceInjector)).isQuietMode();
        }
        LiveAdBreakControlPlugin.updateOrientation(plugin);
    }
}
