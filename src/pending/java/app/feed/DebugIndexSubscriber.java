/*
 * On each StartEvent, refreshes the overlay's index, story and placement lines from the plugin's
 * current ad break, and does nothing while none is bound.
 */
package app.feed;

public final class DebugIndexSubscriber extends BaseSaverSwitch {
    public final AdBreakDebugOverlayPlugin plugin;

    public DebugIndexSubscriber(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        this.plugin = adBreakDebugOverlayPlugin;
    }

    @Override
    public final Class getEventClass() {
        return StartEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakStateMachine adBreak = this.plugin.adBreak;
        if (adBreak != null) {
            // Uses the same "Index: " format as bindStory so both paths print identical text.
            this.plugin.indexText.setText("Index: " + adBreak.adBreakStateTracker.lastAdBreakIndex);
            AdBreakDebugOverlayPlugin.setStoryText(this.plugin);
            AdBreakDebugOverlayPlugin.setPlacementText(this.plugin);
        }
    }
}
