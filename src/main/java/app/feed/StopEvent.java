/*
 * Event subclass with no fields, identified only by its type.
 */
package app.feed;

public final class StopEvent extends BaseEvent {
    public StopEvent() {
    }
}
