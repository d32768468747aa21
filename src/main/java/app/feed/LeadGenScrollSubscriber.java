package app.feed;

/** Hears on the lead form's bus that its footer shows or hides. */
public abstract class LeadGenScrollSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return FooterVisibilityEvent.class;
    }
}
