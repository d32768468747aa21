/*
 * The empty coroutine context, as one shared instance. get finds nothing, fold returns the initial
 * value untouched, plus returns the other context, and minusKey returns the empty context itself.
 * Each method still rejects null arguments. hashCode is always 0, and readResolve replaces a
 * deserialized copy with INSTANCE so there is still only one instance after serialization.
 */
package app.feed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE;
    public static final long serialVersionUID = 0;

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineElement get(CoroutineContextElement coroutineContextElement) {
        Preconditions6.checkNotNullParameter(coroutineContextElement, "key");
        return null;
    }

    @Override
    public final Object fold(Object obj, BinaryOp operation) {
        Preconditions6.checkNotNullParameter(operation, "operation");
        return obj;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Empty plus c is c, which makes this the identity when combining contexts.
        Preconditions6.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextElement coroutineContextElement) {
        Preconditions6.checkNotNullParameter(coroutineContextElement, "key");
        return this;
    }

    static {
        EmptyCoroutineContext emptyCoroutineContext = new EmptyCoroutineContext();
        INSTANCE = emptyCoroutineContext;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
