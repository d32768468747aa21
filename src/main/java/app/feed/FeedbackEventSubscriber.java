/*
 * Base subscriber bound to FeedbackEvent; subclasses supply the handling.
 */
package app.feed;

public abstract class FeedbackEventSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return FeedbackEvent.class;
    }
}
