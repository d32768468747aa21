/*
 * A context key paired with a cast function, and both constructor arguments must be non-null.
 * baseKey keeps the given key unless that key is itself a TypedKey, in which case baseKey is
 * stored as null.
 */
package app.feed;

public abstract class TypedKey implements CoroutineContextElement {
    public final CoroutineContextElement baseKey;
    public final UnaryFunction safeCast;

    public TypedKey(CoroutineContextElement coroutineContextElement, UnaryFunction safeCast) {
        Preconditions6.checkNotNullParameter(coroutineContextElement, "baseKey");
        Preconditions6.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        CoroutineContextElement coroutineContextElement2 = coroutineContextElement instanceof TypedKey ? null : coroutineContextElement;
        this.baseKey = coroutineContextElement2;
    }
}
