/*
 * Typed key that pairs CoroutineExceptionKey.INSTANCE with FilterTypeFunction, which keeps only
 * DispatcherElement values.
 */
package app.feed;

public final class TypedKeyRegistry extends TypedKey {
    public TypedKeyRegistry() {
        super(CoroutineExceptionKey.INSTANCE, FilterTypeFunction.INSTANCE);
    }
}
