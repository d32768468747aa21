/*
 * Two checks over the plugin's ad break session: one queues a mid-roll break at an index, the
 * other tells whether the last break ended recently.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class AdBreakTimingHelper {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakTimingHelper(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Without a session nothing happens; otherwise the index and mid-roll placement are set before
     * onAdBreakIdle runs.
     */
    public final void scheduleMidRollBreak(int adBreakIndex) {
        AdBreakStateMachine adBreakSession = this.plugin.adBreakSession;
        if (adBreakSession != null) {
            adBreakSession.setAdBreakIndex(adBreakIndex);
            AdBreakStateMachine session = this.plugin.adBreakSession;
            session.placementOverride = GraphQLInstreamPlacement.MID_ROLL;
            session.onAdBreakIdle();
        }
    }

    public final boolean isWithinAdBreakWindow() {
        AdBreakStateMachine session = this.plugin.adBreakSession;
        if (session == null) {
            return false;
        }
        long lastEndMs = session.lastEndMs;
        // -1 means no end time is recorded, which counts as inside the window.
        if (lastEndMs == -1) {
            return true;
        }
        LiveAdBreakControlPlugin plugin = this.plugin;
        // Absolute difference under 120000 ms; now 500000 against last end 400000 gives 100000,
        // inside, while 370000 gives 130000, outside.
        return Math.abs(((UptimeClock) ServiceLocator2.getService(9, 27, plugin.serviceInjector)).now() - plugin.adBreakSession.lastEndMs) < 120000;
    }
}
