/*
 * Hides the BMR starting indicator when an ad transition arrives that AdBreakHelper does not
 * ignore and the state machine no longer reports a pending ad break. It also requires that either
 * the starting indicator is enabled or BMR is disabled in the experiments. The hide is sent as
 * state update code 1, and only while the render context has a component scope.
 */
package app.feed;

public final class BmrStartingIndicatorHider extends AbstractAdBreakPlugin {
    public final AdBreakStateMachine stateMachine;
    public final AdBreakHelper adBreakHelper;

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    public BmrStartingIndicatorHider(RenderContext componentContext, boolean someBoolean, VideoAdConfig videoAdConfig, AdBreakHelper adBreakHelper, AdBreakStateMachine adBreakStateMachine) {
        super(componentContext, someBoolean, videoAdConfig);
        this.stateMachine = adBreakStateMachine;
        this.adBreakHelper = adBreakHelper;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        if (!AdBreakHelper.shouldIgnoreTransition((AdTransition) event) && !this.stateMachine.isAdBreakPending() && (super.isStartingIndicatorEnabled || !super.adBreakExperiments.isBmrEnabled())) {
            RenderContext renderContext = ((AdBreakEventSubscriber) this).renderContext;
            if (renderContext.componentScope != null) {
                renderContext.updateState(new StateUpdate(1), "updateState:AdBreakBMRStartingIndicatorWrapperComponent.hideStartingIndicator");
            }
        }
    }
}
