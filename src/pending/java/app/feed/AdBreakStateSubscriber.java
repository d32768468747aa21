/*
 * Ends the plugin's ad-break transition when a ScrollPositionEvent reports TRANSITION_END.
 */
package app.feed;

public final class AdBreakStateSubscriber extends BaseSaverSwitch {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public AdBreakStateSubscriber(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ScrollPositionEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ScrollPositionEvent scrollPositionEvent = (ScrollPositionEvent) event;
        // Applies to NONLIVE breaks and to other types the AdBreakHelper supports. The event state
        // must be TRANSITION_END and the transition enabled, and endTransition then receives
        // AD_BREAK_END rather than the event's own state.
        if (this.plugin.adBreakType == AdBreakType.NONLIVE || ((AdBreakHelper) ServiceLocator2.get(7, 16854, this.plugin.scopedProvider)).isTransitionSupported(this.plugin.adBreakType)) {
            if (scrollPositionEvent.state == Constants.TRANSITION_END) {
                if (NonLiveAdBreakTransitionPlugin.isTransitionEnabled(this.plugin)) {
                    NonLiveAdBreakTransitionPlugin.endTransition(this.plugin, Constants.AD_BREAK_END);
                }
            }
        }
    }
}
