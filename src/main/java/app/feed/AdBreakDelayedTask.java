/*
 * A delay task for live ad breaks: when the countdown ends, it resets the plugin's ad break
 * position, posts a timer event at the default position if the plugin has an event bus, and then
 * triggers the break at its stored index. Tick updates are ignored.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class AdBreakDelayedTask extends AdBreakDelayedTaskBase {
    public int breakIndex;
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakDelayedTask(LiveAdBreakControlPlugin plugin, long delayMs, int adBreakIndex) {
        super(delayMs);
        this.plugin = plugin;
        breakIndex = adBreakIndex;
    }

    @Override
    public final void onDelayFinished() {
        LiveAdBreakControlPlugin.resetAdBreakPosition(plugin);
        EventBus4 eventBus = ((BasePlugin) plugin).eventBus;
        if (eventBus != null) {
            AdBreakTimerEvent event = new AdBreakTimerEvent(Constants.defaultPosition);
            eventBus.post(event);
        }
        LiveAdBreakControlPlugin.handleAdTrigger(plugin, breakIndex);
    }

    @Override
    public final void onTick(long remainingMs) {}
}
