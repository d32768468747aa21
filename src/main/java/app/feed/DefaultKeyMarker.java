/*
 * Stateless coroutine context element, shared through the single INSTANCE.
 */
package app.feed;

public final class DefaultKeyMarker implements CoroutineContextElement {
    public static final DefaultKeyMarker INSTANCE = new DefaultKeyMarker();
}
