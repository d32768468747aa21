package app.feed;

/** Hears on the lead form's bus that the user sends the exit form's feedback; the form then closes. */
public abstract class ExitFormSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return ExitFormFeedbackEvent.class;
    }
}
