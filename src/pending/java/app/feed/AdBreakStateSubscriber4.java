/*
 * Reacts to ad transition events for the live status plugin. It records on the plugin whether an
 * ad break is active, cancels the plugin's pending refresh on its Handler while one is active,
 * hides the stars and commercial views, and then passes the new state to the plugin.
 */
package app.feed;

import android.os.Handler;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class AdBreakStateSubscriber4 extends BaseSaverSwitch {
    public final LiveVideoStatusPlugin plugin;

    public AdBreakStateSubscriber4(LiveVideoStatusPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdTransition transition = (AdTransition) event;
        LiveVideoStatusPlugin plugin = this.plugin;
        // Any state other than AD_BREAK_NONE counts as active, and the flag is kept on the plugin
        // rather than here.
        plugin.adBreakActive = transition.adBreakState != AdBreakState.AD_BREAK_NONE;
        if (plugin.adBreakActive) {
            ((Handler) ServiceLocator2.getService(1, 8286, plugin.serviceContext)).removeCallbacks(this.plugin.refreshRunnable);
        }
        LiveVideoStatusPlugin plugin2 = this.plugin;
        if (!AdBreakState.isAdBreakStateNone(transition.adBreakState)) {
            plugin2.starsView.setVisibility(8);
            plugin2.commercialView.setVisibility(8);
        }
        this.plugin.updateAdBreakState(transition.adBreakState);
    }
}
