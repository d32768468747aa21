/*
 * Listens for ThreadListSourceSet events and turns each event's inbox source into an ad-break
 * flag. It posts that flag as a state update through the held ComponentContext2, labelled as
 * LiveVideoViewerStatusComponent's commercial-break update.
 */
package app.feed;

public final class CommercialBreakUpdateHandler extends EventSubscriber {
    public final ComponentContext2 componentContext;

    public CommercialBreakUpdateHandler(ComponentContext2 componentContext2) {
        this.componentContext = componentContext2;
    }

    @Override
    public final Class getEventClass() {
        return ThreadListSourceSet.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ThreadListSourceSet sourceSetEvent = (ThreadListSourceSet) event;
        ComponentContext2 c = this.componentContext;
        Boolean isOnAdBreak = !AdState.isAdBreakStateNone(sourceSetEvent.inboxSource);
        // The update is posted only while the context has a component tree; otherwise the event is
        // dropped.
        if (c.componentTree != null) {
            c.updateState(new StateUpdate(2, isOnAdBreak), "updateState:LiveVideoViewerStatusComponent.updateCommercialBreak");
        }
    }
}
