package app.feed;

/** Hears on the lead form's bus the question key of an answer that ends the form (the form then shows its disqualify page). */
public abstract class NavigateScreenSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return TextHolder.class;
    }
}
