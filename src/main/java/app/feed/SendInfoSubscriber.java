package app.feed;

/** Hears on the lead form's bus the back end's answer to the sent form. */
public abstract class SendInfoSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return SendInfoResultEvent.class;
    }
}
