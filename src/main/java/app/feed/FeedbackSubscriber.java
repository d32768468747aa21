package app.feed;

/** Hears on the lead form's bus that the user sends feedback from the form's floating feedback button. */
public abstract class FeedbackSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return FeedbackSubmittedEvent.class;
    }
}
