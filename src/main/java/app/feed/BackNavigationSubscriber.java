package app.feed;

/** Listens for the lead form's back navigation (BackNavigationEvent). */
public abstract class BackNavigationSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return BackNavigationEvent.class;
    }
}
