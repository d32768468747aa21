/*
 * Singleton-style holder with a volatile static instance slot, an AtomicReference that starts
 * empty, and a scoped provider built from the injector.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyAtomicHolder {
    public static volatile LazyAtomicHolder instance;
    public final AtomicReference reference = new AtomicReference<>();
    public ScopedProvider2 lazyProvider;

    public LazyAtomicHolder(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(2, injectorContext);
    }
}
