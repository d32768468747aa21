package app.feed;

/** A lead form's page listening on the form's event bus (LeadGenEventBus) for one kind of event. */
public abstract class LeadGenEventListener extends EventSubscriber {
    public abstract void handle(Event event);

    @Override
    public final void onEvent(Event event) {
        handle(event);
    }
}
