/*
 * Fixes the event class of every subclass to FooterTouchEvent; getEventClass is final.
 */
package app.feed;

public abstract class FooterTouchEventBase extends DataItem {
    @Override
    public final Class getEventClass() {
        return FooterTouchEvent.class;
    }
}
