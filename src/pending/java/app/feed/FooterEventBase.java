/*
 * Fixes the event class of every subclass to FooterEvent; getEventClass is final.
 */
package app.feed;

public abstract class FooterEventBase extends DataItem {
    @Override
    public final Class getEventClass() {
        return FooterEvent.class;
    }
}
