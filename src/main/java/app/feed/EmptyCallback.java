/*
 * Memberless Event implementation, usable wherever an Event value is required.
 */
package app.feed;

public final class EmptyCallback implements Event {
}
