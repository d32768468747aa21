/*
 * Shared instance, kept in a static SingletonHolder, that owns a final HashMap of entries and a
 * ScopedProvider2. getInstance runs under the class lock, builds a new instance only when
 * shouldCreate returns true, and releases the holder in finally so an exception still reaches
 * release.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class ScopedStringCache {
    public static SingletonHolder sScopeHolder;
    public ScopedProvider2 mInjector;
    public final Map mEntries;

    public ScopedStringCache(InjectorContext injector) {
        this.mEntries = new HashMap();
        this.mInjector = new ScopedProvider2(1, injector);
    }

    public static final ScopedStringCache getInstance(InjectorContext injector) {
        synchronized (ScopedStringCache.class) {
            sScopeHolder = SingletonHolder.ensureHolder(sScopeHolder);

            ScopedStringCache instance;
            try {
                if (sScopeHolder.shouldCreate(injector)) {
                    InjectorContext injector2 = (InjectorContext) sScopeHolder.getInjector();
                    sScopeHolder.A00 = new ScopedStringCache(injector2);
                }
                instance = (ScopedStringCache) sScopeHolder.A00;
            } finally {
                sScopeHolder.release();
            }

            return instance;
        }
    }
}
