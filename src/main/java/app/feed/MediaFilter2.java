/*
 * Abstract subscriber that passes false, false to its superclass; subclasses decide which events
 * match.
 */
package app.feed;

public abstract class MediaFilter2 extends EventSubscriber {
    public MediaFilter2() {
        super(false, false);
    }

    public abstract boolean matches(BaseEvent event);
}
