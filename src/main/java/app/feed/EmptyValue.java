/*
 * Event with no fields, carrying nothing beyond its type.
 */
package app.feed;

public final class EmptyValue implements Event {
}
