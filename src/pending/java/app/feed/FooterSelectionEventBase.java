/*
 * Fixes the event class of every subclass to FooterSelectionEvent; getEventClass is final.
 */
package app.feed;

public abstract class FooterSelectionEventBase extends DataItem {
    @Override
    public final Class getEventClass() {
        return FooterSelectionEvent.class;
    }
}
