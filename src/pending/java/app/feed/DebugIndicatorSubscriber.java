/*
 * On each PlaybackConfigEvent, picks ACTIVE_STATE for a live event and INACTIVE_STATE otherwise,
 * then rewrites the indicator line. This runs even when no ad break is bound, because the text
 * does not read adBreak.
 */
package app.feed;

public final class DebugIndicatorSubscriber extends BaseSaverSwitch {
    public final AdBreakDebugOverlayPlugin plugin;

    public DebugIndicatorSubscriber(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        this.plugin = adBreakDebugOverlayPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin = this.plugin;
        Number state = Constants.INACTIVE_STATE;
        if (((PlaybackConfigEvent) event).isLive) {
            state = Constants.ACTIVE_STATE;
        }
        // Applies the same rule as bindStory, so the text is SHOWING only when the chosen state's
        // int value is 1.
        AdBreakDebugOverlayPlugin.setAdBreakIndicatorState(adBreakDebugOverlayPlugin, 1 - state.intValue() != 0 ? "HIDDEN" : "SHOWING");
    }
}
