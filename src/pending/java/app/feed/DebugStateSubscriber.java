/*
 * On each AdTransition event, rereads the bound ad break's current state into the overlay. The
 * null check matters because setStateText dereferences adBreak.
 */
package app.feed;

public final class DebugStateSubscriber extends BaseSaverSwitch {
    public final AdBreakDebugOverlayPlugin plugin;

    public DebugStateSubscriber(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        this.plugin = adBreakDebugOverlayPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.plugin.adBreak != null) {
            AdBreakDebugOverlayPlugin.setStateText(this.plugin);
        }
    }
}
