/*
 * Keeps a map from page ids to signal strings, plus a timestamp map, behind a single
 * holder-managed instance. getInstance creates the store only when the shared Logger2 holder's
 * shouldCreate asks for it. Construction builds a ScopedProvider2 executor and a ClippingConfig
 * from the holder's injector. getSignal only reads the page map.
 */
package app.feed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class AdsSignalStore {

    public ScopedProvider2 executor;

    public final ClippingConfig config;
    public ConcurrentHashMap<String, String> signalsByPage;
    public ConcurrentHashMap signalTimestamps;
    public static Logger2 sInstanceHolder;

    public AdsSignalStore(InjectorContext injector) {
        executor = new ScopedProvider2(1, injector);
        this.config = new ClippingConfig(injector);
        this.signalsByPage = new ConcurrentHashMap<>();
        this.signalTimestamps = new ConcurrentHashMap<>();
    }

    /**
     * Locking on the class makes acquire, the create check and release one step for all callers.
     * Release sits in finally, so the holder is released even if construction throws. The new
     * store is built with the holder's injector, not with the argument.
     */
    public static final AdsSignalStore getInstance(InjectorContext injector) {
        synchronized (AdsSignalStore.class) {
            sInstanceHolder = Logger2.acquire(sInstanceHolder);
            try {
                if (sInstanceHolder.shouldCreate(injector)) {
                    InjectorContext injectorContext = (InjectorContext) sInstanceHolder.getInjector();
                    sInstanceHolder.A00 = new AdsSignalStore(injectorContext);
                }
                Logger2 anyLogger = sInstanceHolder;
                return (AdsSignalStore) anyLogger.A00;
            } finally {
                sInstanceHolder.release();
            }
        }
    }

    /**
     * Null or empty ids return null before the map is touched, because ConcurrentHashMap rejects
     * null keys. For any other id, null means no signal is stored for that page.
     */
    public final String getSignal(String pagedId) {
        if (TextUtils.isEmpty(pagedId)) {
            return null;
        }
        return this.signalsByPage.get(pagedId);
    }
}
