/*
 * Single-method interface that exposes the coroutine context of its implementer.
 */
package app.feed;

public interface ContextProvider3 {
    CoroutineContext getContext();
}
