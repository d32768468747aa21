/*
 * Per-scope cache whose map compares keys by reference rather than by equals(). As an analytics
 * listener, it empties the whole map on every event it receives. getInstance hands out one
 * instance per injection scope through a SingletonHolder.
 */
package app.feed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ObjectIdentityCache implements AnalyticsListener2 {
    public static SingletonHolder scopeStore;
    /**
     * IdentityHashMap, so two equal but distinct key objects occupy separate entries.
     */
    public final Map entries = new IdentityHashMap();
    public ScopedProvider2 injector;

    public ObjectIdentityCache(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    @Override
    public final synchronized void onEvent(AnalyticsEvent8 analyticsEvent8) {
        this.entries.clear();
    }

    public static final ObjectIdentityCache getInstance(InjectorContext injectorContext) {
        synchronized (ObjectIdentityCache.class) {
            SingletonHolder ensure = SingletonHolder.ensure(scopeStore);
            scopeStore = ensure;
            SingletonHolder singletonHolder3;
            ObjectIdentityCache objectIdentityCache;
            try {
                // An instance is built, with the holder's context, only when the holder reports
                // that this scope needs one. The holder is released on both the normal path and
                // the exception path.
                if (ensure.needsInit(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) scopeStore.get();
                    scopeStore.A00 = new ObjectIdentityCache(injectorContext2);
                }
                singletonHolder3 = scopeStore;
                objectIdentityCache = (ObjectIdentityCache) singletonHolder3.A00;
            } catch (Throwable th) {
                scopeStore.release();
                throw th;
            }
            singletonHolder3.release();
            return objectIdentityCache;
        }
    }
}
