/*
 * Fixes the event class of every subclass to FooterVisibilityEvent; getEventClass is final.
 */
package app.feed;

public abstract class FooterVisibilityEventBase extends DataItem {
    @Override
    public final Class getEventClass() {
        return FooterVisibilityEvent.class;
    }
}
