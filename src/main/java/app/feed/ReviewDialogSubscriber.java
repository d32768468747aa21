package app.feed;

/** Hears on the lead form's bus that the review screen is to show. */
public abstract class ReviewDialogSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return ShowReviewScreenEvent.class;
    }
}
