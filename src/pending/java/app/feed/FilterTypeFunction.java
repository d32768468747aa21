/*
 * Maps a coroutine element to itself when it is a DispatcherElement and to null otherwise;
 * TypedKeyRegistry uses the shared INSTANCE.
 */
package app.feed;

public final class FilterTypeFunction extends Function1Base implements UnaryFunction {
    public static final FilterTypeFunction INSTANCE = new FilterTypeFunction();

    public FilterTypeFunction() {
        super(1);
    }

    @Override // app.feed.UnaryFunction
    public final Object invoke(Object value) {
        Object match;
        // A value that is not a CoroutineElement makes this cast throw ClassCastException.
        CoroutineElement coroutineElement = (CoroutineElement) value;
        if (coroutineElement instanceof DispatcherElement) {
            match = coroutineElement;
        } else {
            match = null;
        }
        return (DispatcherElement) match;
    }
}
