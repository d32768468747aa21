/*
 * Listens for ad transition events for the overlay plugin. It hides the plugin's container when a
 * transition of the first type enters the AD_BREAK state while the container is visible.
 */
package app.feed;

public final class AdBreakEventSubscriber extends BaseSaverSwitch {
    public final AdBreakContextStoryOverlayPlugin plugin;

    public AdBreakEventSubscriber(AdBreakContextStoryOverlayPlugin adBreakContextStoryOverlayPlugin) {
        this.plugin = adBreakContextStoryOverlayPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdTransition adTransition = (AdTransition) event;
        // Hide the overlay when the first transition type enters an ad break
        if (adTransition.type.ordinal() == 0 && adTransition.state == AdBreakState.AD_BREAK && this.plugin.container.getVisibility() == 0) {
            // 8 is View.GONE, so the container also stops taking layout space.
            this.plugin.container.setVisibility(8);
        }
    }
}
