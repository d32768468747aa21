/*
 * Event with no fields, so only its type carries meaning.
 */
package app.feed;

public final class BlankEvent implements Event {
}
