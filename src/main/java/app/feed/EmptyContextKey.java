/*
 * Coroutine context element with no members; GlobalScopeHolder keeps one shared instance as
 * DEFAULT.
 */
package app.feed;

public final class EmptyContextKey implements CoroutineContextElement {
}
