/*
 * Drives the live fullscreen starting indicator from playback config events and ignores any event
 * that reports playback stopped. If an ad break is starting and still pending and the starting
 * indicator is disabled, it shows the indicator with the event's countdown and message as state
 * update 0. Every other non-stopped event hides the indicator with state update 1.
 */
package app.feed;

public final class LiveFullscreenStartingIndicatorUpdater extends AbstractAdBreakPlugin {
    public final AdBreakStateMachine stateMachine;

    @Override
    public final Class getEventClass() {
        return PlaybackConfigEvent.class;
    }

    public LiveFullscreenStartingIndicatorUpdater(RenderContext c, boolean feedOptions, VideoAdConfig config, AdBreakStateMachine adBreakStateMachine) {
        super(c, feedOptions, config);
        this.stateMachine = adBreakStateMachine;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlaybackConfigEvent event = (PlaybackConfigEvent) playerEvent;
        // Stopped events leave the indicator as it is, since neither branch runs.
        if (!event.isStopped) {
            if (event.isAdBreakStarting && !super.isStartingIndicatorEnabled && this.stateMachine.isAdBreakPending()) {
                RenderContext renderContext = ((AdBreakEventSubscriber) this).renderContext;
                // Both show and hide updates are dropped when there is no component scope.
                if (renderContext.componentScope != null) {
                    renderContext.updateState(new StateUpdate(0, event.countdownSeconds, event.message), "updateState:AdBreakLiveFullscreenStartingIndicatorWrapperComponent.showStartingIndicator");
                }
            } else {
                RenderContext renderContext = ((AdBreakEventSubscriber) this).renderContext;
                if (renderContext.componentScope != null) {
                    renderContext.updateState(new StateUpdate(1), "updateState:AdBreakLiveFullscreenStartingIndicatorWrapperComponent.hideStartingIndicator");
                    return;
                }
            }
        }
    }
}
