package app.feed;

/** Hears on the lead form's bus that the form's review is to show. */
public abstract class LeadGenEventSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return ShowReviewScreenEvent.class;
    }
}
