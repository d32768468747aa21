/*
 * Every alias forwards to one of two factories: get, which asks the injector again on each get(),
 * or getLazy, which memoizes the first answer. Besides the names the class comment lists,
 * createProvider, of, lookup, forId and forUrt also forward to get. Making a provider never
 * touches the injector; only its get() does.
 */
package app.feed;

/**
 * Providers of a binding id. A provider (get, create, getProvider) resolves the id through the
 * injector on each get(); a lazy one (getLazy, lazy, createLazy) resolves it on the first get()
 * and keeps the value.
 */
@SuppressWarnings("unchecked")
public final class ProviderFactory {
    private ProviderFactory() {}

    /**
     * The cast to T is unchecked and erased, so a wrong type shows up as a ClassCastException only
     * where the caller uses the value.
     */
    public static <T> LazyProvider2<T> get(int id, InjectorContext injector) {
        return () -> (T) injector.getInstance(id);
    }

    public static <T> LazyProvider2<T> create(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> getProvider(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> createProvider(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> of(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> lookup(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> forId(int id, InjectorContext injector) { return get(id, injector); }
    public static <T> LazyProvider2<T> forUrt(int id, InjectorContext injector) { return get(id, injector); }

    public static <T> LazyProvider2<T> getLazy(int id, InjectorContext injector) {
        return new LazyProvider2<T>() {
            // The flag is volatile while value is not. Writing value before setting resolved makes
            // value visible to any thread that then sees resolved as true.
            private volatile boolean resolved;
            private T value;

            @Override
            public T get() {
                if (!resolved) {
                    synchronized (this) {
                        // This second check inside the lock makes two threads that both passed the
                        // first check resolve the id once. A null instance is cached too, because
                        // the flag, not the value, marks it resolved. If getInstance throws,
                        // resolved stays false and the next get() tries again.
                        if (!resolved) {
                            value = (T) injector.getInstance(id);
                            resolved = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    public static <T> LazyProvider2<T> lazy(int id, InjectorContext injector) { return getLazy(id, injector); }
    public static <T> LazyProvider2<T> createLazy(int id, InjectorContext injector) { return getLazy(id, injector); }
}
