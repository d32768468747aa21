/*
 * Holds the pop state for one live indicator and turns a pop into state updates on that
 * indicator's component context. LiveIndicatorComponent's visible handler sets scheduled and
 * queues pendingTask on an executor, its invisible handler empties the task and clears
 * pendingTask, and transferState carries the controller into new state containers. updateIndicator
 * sends either breaking or timer updates, choosing keyed or plain update types by
 * config.usesStateUpdates().
 */
package app.feed;

public final class LiveIndicatorPopController {

    public ScopedProvider2 injector;

    /**
     * Volatile because the event handlers and the executor thread that runs pendingTask both read
     * and write these fields.
     */
    public volatile boolean scheduled;
    public volatile CancellableRunnable pendingTask;
    public final LiveIndicatorContext controllerContext;

    public LiveIndicatorPopController(InjectorContext injector, LiveIndicatorContext controllerContext) {
        this.injector = new ScopedProvider2(4, injector);
        this.controllerContext = controllerContext;
    }

    /**
     * z is the target visibility. Breaking, non-premiere media drives the breaking label.
     * Otherwise only a LIVE origin with config not suppressed drives the timer. Every update is
     * skipped when no component tree is attached.
     */
    public static void updateIndicator(LiveIndicatorPopController liveIndicatorPopController, boolean z, PlayerOrigin playerOrigin, boolean z2, boolean z3) {
        // The breaking branch wins whenever the media is breaking and not a premiere, so such
        // media never reaches the timer branch.
        if (z2 && !z3) {
            if (liveIndicatorPopController.controllerContext.config.usesStateUpdates()) {
                if (liveIndicatorPopController.controllerContext.componentContext.componentTree != null) {
                    liveIndicatorPopController.controllerContext.componentContext.updateStateAsync(new StateUpdate(1, true), "updateState:LiveIndicatorComponent.updateBreakingVisible");
                }
            } else {
                // The non-state-update path keys its update by the text held in the controller
                // context.
                String text = (String) liveIndicatorPopController.controllerContext.textHolder.value;
                // This holder's value is the indicator's transitionKey from createInitialState, so
                // the update addresses the same key that render used.
                if (liveIndicatorPopController.controllerContext.componentContext.componentTree != null) {
                    liveIndicatorPopController.controllerContext.componentContext.updateStateAsync(new StateUpdate(3, text, z), "updateState:LiveIndicatorComponent.toggleBreakingVisible");
                }
            }
        } else if (PlayerOrigin.LIVE.equals(playerOrigin) && !((LiveConfig) ServiceLocator2.getService(2, 34095, liveIndicatorPopController.injector)).isSuppressed()) {
            if (!liveIndicatorPopController.controllerContext.config.usesStateUpdates()) {
                // No tree check here: toggleTimerVisible itself returns early when the context has
                // no component tree.
                LiveIndicatorComponent.toggleTimerVisible(liveIndicatorPopController.controllerContext.componentContext, (String) liveIndicatorPopController.controllerContext.textHolder.value, z);
            } else if (liveIndicatorPopController.controllerContext.componentContext.componentTree != null) {
                liveIndicatorPopController.controllerContext.componentContext.updateStateAsync(new StateUpdate(0, true), "updateState:LiveIndicatorComponent.updateTimerVisible");
            }
        }
    }
}
