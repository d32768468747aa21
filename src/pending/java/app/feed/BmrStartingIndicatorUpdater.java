/*
 * Shows the BMR starting indicator from playback config events when playback is not stopped, an ad
 * break is starting and still pending in the state machine, and either the starting indicator or
 * BMR is disabled. The state update carries code 0 with the event's countdown seconds and message.
 * It is skipped when the render context has no component scope.
 */
package app.feed;

public final class BmrStartingIndicatorUpdater extends AbstractAdBreakPlugin {
    public final AdBreakStateMachine stateMachine;

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    public BmrStartingIndicatorUpdater(RenderContext componentContext, boolean someBoolean, VideoAdConfig videoAdConfig, AdBreakStateMachine adBreakStateMachine) {
        super(componentContext, someBoolean, videoAdConfig);
        this.stateMachine = adBreakStateMachine;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        PlaybackConfigEvent playbackConfigEvent = (PlaybackConfigEvent) event;
        if (!playbackConfigEvent.isStopped && playbackConfigEvent.isAdBreakStarting && (!super.isStartingIndicatorEnabled || !adBreakExperiments.isBmrEnabled()) && this.stateMachine.isAdBreakPending()) {
            RenderContext renderContext = ((AdBreakEventSubscriber) this).renderContext;
            if (renderContext.componentScope != null) {
                renderContext.updateState(new StateUpdate(0, playbackConfigEvent.countdownSeconds, playbackConfigEvent.message), "updateState:AdBreakBMRStartingIndicatorWrapperComponent.showStartingIndicator");
            }
        }
    }
}
