/*
 * Coroutine context element with no members of its own, usable as a marker.
 */
package app.feed;

public final class CoroutineMarker implements CoroutineContextElement {
}
