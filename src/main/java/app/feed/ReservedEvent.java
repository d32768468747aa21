/*
 * Event subclass with no fields, identified only by its type.
 */
package app.feed;

public final class ReservedEvent extends BaseEvent {
    public ReservedEvent() {
    }
}
