/*
 * Carries no data; markVisible sends it to signal that a component became shown.
 */
package app.feed;

public final class ShowEvent {
}
