package app.feed;

/** Hears on the lead form's bus that an answer changed (question key, answer). */
public abstract class FormStateListener extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return StringPairHolder.class;
    }
}
