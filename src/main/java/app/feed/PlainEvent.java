/*
 * Event with no fields, so only its type distinguishes it.
 */
package app.feed;

public final class PlainEvent implements Event {
}
