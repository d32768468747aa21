/*
 * Runs once playback reaches position 1 and hands the current ad break to the plugin's trigger
 * handling. The break is marked as coming from the unified scheduler.
 */
package common;

import app.feed.RichVideoPlayerScheduledRunnable;
import com.facebook.graphql.enums.GraphQLAdTriggerSource;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** The unified scheduler: once playback starts, the live video's ad breaks are triggered by the scheduler. */
public final class UnifiedSchedulerSeekListener extends RichVideoPlayerScheduledRunnable {
    public final LiveAdBreakControlPlugin plugin;

    public UnifiedSchedulerSeekListener(LiveAdBreakControlPlugin plugin) {
        super(1, true);
        this.plugin = plugin;
    }

    @Override
    public void run() {
        // With no ad break session nothing is triggered. SqueezebackSeekListener instead passes
        // index -1 in that case.
        if (plugin.adBreakSession != null) {
            plugin.adBreakSession.adTriggerSource = GraphQLAdTriggerSource.UNIFIED_SCHEDULER;
            LiveAdBreakControlPlugin.handleAdTrigger(plugin, plugin.adBreakSession.adBreakStateTracker.index);
        }
    }
}
