/*
 * Hides the live fullscreen starting indicator on an ad transition that AdBreakHelper does not
 * ignore, once the ad break is no longer pending and only while the starting indicator is enabled.
 * Unlike the BMR hider, this class consults no BMR experiment. The hide is state update code 1,
 * sent only when the render context has a component scope.
 */
package app.feed;

public final class LiveFullscreenStartingIndicatorHider extends AbstractAdBreakPlugin {
    public final AdBreakStateMachine stateMachine;
    public final AdBreakHelper adBreakHelper;

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    public LiveFullscreenStartingIndicatorHider(RenderContext c, boolean feedOptions, VideoAdConfig config, AdBreakHelper adBreakHelper, AdBreakStateMachine adBreakStateMachine) {
        super(c, feedOptions, config);
        this.stateMachine = adBreakStateMachine;
        this.adBreakHelper = adBreakHelper;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        if (!AdBreakHelper.shouldIgnoreTransition((AdTransition) event) && !this.stateMachine.isAdBreakPending() && super.isStartingIndicatorEnabled) {
            RenderContext renderContext = ((AdBreakEventSubscriber) this).renderContext;
            if (renderContext.componentScope != null) {
                renderContext.updateState(new StateUpdate(1), "updateState:AdBreakLiveFullscreenStartingIndicatorWrapperComponent.hideStartingIndicator");
            }
        }
    }
}
