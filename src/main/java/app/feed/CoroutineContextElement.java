package app.feed;

/** The key of an element of a coroutine context. */
public interface CoroutineContextElement {
}
