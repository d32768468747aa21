package app.feed;

/** Hears on the lead form's bus a question's key and its new answer. */
public abstract class QuestionAnsweredSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return StringPairHolder.class;
    }
}
