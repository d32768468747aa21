/*
 * Event asking to show a video poll for one model, with the override and dim-background flags
 * fixed at true.
 */
package app.feed;

public final class DisplayVideoPollEvent extends BaseEvent {
    public final PillPluginModel pollVideoContext;
    public final boolean overridesAnyCurrentShowingPoll = true;
    public final boolean shouldDimBackground = true;

    public DisplayVideoPollEvent(PillPluginModel pillPluginModel) {
        this.pollVideoContext = pillPluginModel;
    }

    @Override
    public final String toString() {
        // feedListType and both bottom sheet runnables are printed as null because the class holds
        // no such fields.
        return "DisplayVideoPollEvent{pollVideoContext=" + this.pollVideoContext + ", overridesAnyCurrentShowingPoll=" + this.overridesAnyCurrentShowingPoll + ", shouldDimBackground=" + this.shouldDimBackground + ", feedListType=" + null + ", onBottomSheetShownRunnable=" + null + ", onBottomSheetDismissedRunnable=" + null + '}';
    }
}
