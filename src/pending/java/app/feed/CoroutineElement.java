/*
 * A context entry that is itself a context and reports its own key.
 */
package app.feed;

public interface CoroutineElement extends CoroutineContext {
    @Override
    CoroutineElement get(CoroutineContextElement coroutineContextElement);

    CoroutineContextElement getKey();
}
