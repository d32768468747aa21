package app.feed;

/** Hears on the lead form's bus a location field that asks for the address typeahead. */
public abstract class AddressSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return BoundedFieldEvent.class;
    }
}
