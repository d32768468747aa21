package app.feed;

/**
 * Tick loop posted on the main handler every 50 ms. Each run queues one progress increment and
 * then reposts itself.
 */
public final class RecordProgressRunnable implements Runnable {
    public final StateHolderImpl progressRef;
    public final ComponentContext2 componentContext;

    public RecordProgressRunnable(StateHolderImpl stateHolderImpl, ComponentContext2 componentContext2) {
        this.progressRef = stateHolderImpl;
        this.componentContext = componentContext2;
    }

    @Override
    public final void run() {
        // Stops the recording once the elapsed time reaches the limit
        if (((Float) this.progressRef.value).floatValue() >= 60000.0f) {
            // The limit fires event id 1614540727, the finish action, with a null view. Returning
            // without reposting ends the loop.
            Class<RecordScreencastComponent> componentClass = RecordScreencastComponent.class;
            ComponentContext2 componentContext2 = this.componentContext;
            ComponentEvent componentEvent = ComponentEventDispatcher.create(componentClass, componentContext2, 1614540727, new Object[]{componentContext2});
            ViewEvent viewEvent = new ViewEvent();
            viewEvent.view = null;
            componentEvent.component.getEventHandler().handleAction(componentEvent, viewEvent);
            return;
        }
        ComponentContext2 componentContext2 = this.componentContext;
        // The state update is skipped when the context has no component scope, but the tick still
        // reposts.
        if (componentContext2.componentScope != null) {
            componentContext2.updateStateAsync(new StateUpdate(0), "updateState:RecordScreencastComponent.incrementProgress");
        }
        RecordScreencastComponent.mainHandler.postDelayed(this, 50L);
    }
}
