package app.feed;

/** Hears on the lead form's bus that the user closes the lead form from its thank-you or exit popover. */
public abstract class CloseFormSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return CloseFormEvent.class;
    }
}
