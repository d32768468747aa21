/*
 * Holds the EventBus6 given to its constructor in a final field and does nothing else.
 */
package app.feed;

public final class ShareSourceHolder {
    public final EventBus6 eventBus;

    public ShareSourceHolder(EventBus6 eventBus) {
        this.eventBus = eventBus;
    }
}
