/*
 * Event subclass with no fields, identified only by its type.
 */
package app.feed;

public final class StartEvent extends BaseEvent {
    public StartEvent() {
    }
}
