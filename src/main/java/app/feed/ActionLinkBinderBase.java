package app.feed;

/** A lead form listener on the form's bus (LeadGenEventBus) for the events of its model class. */
public abstract class ActionLinkBinderBase extends LeadGenEventListener {
    public abstract Class getModelClass();

    @Override
    public final Class getEventClass() {
        return getModelClass();
    }
}
