/*
 * Shared instance, kept in a static SingletonHolder, that owns a HashMap of entries and a
 * ScopedProvider2. getInstance synchronizes on the class, builds a new instance only when
 * shouldCreate returns true, and releases the holder in finally.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class ScopedObjectCache {
    public static SingletonHolder sScopeHolder;
    public ScopedProvider2 mInjector;
    public Map mEntries;

    public ScopedObjectCache(InjectorContext injector) {
        this.mInjector = new ScopedProvider2(2, injector);
        this.mEntries = new HashMap();
    }

    public static final ScopedObjectCache getInstance(InjectorContext injector) {
        synchronized (ScopedObjectCache.class) {
            sScopeHolder = SingletonHolder.ensureHolder(sScopeHolder);

            ScopedObjectCache instance;
            try {
                if (sScopeHolder.shouldCreate(injector)) {
                    InjectorContext injector2 = (InjectorContext) sScopeHolder.getInjector();
                    // Constructed with the injector from the holder rather than the argument
                    // injector.
                    sScopeHolder.A00 = new ScopedObjectCache(injector2);
                }
                instance = (ScopedObjectCache) sScopeHolder.A00;
            } finally {
                sScopeHolder.release();
            }

            return instance;
        }
    }
}
