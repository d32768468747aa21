/*
 * Lazily creates one shared instance through double-checked locking, building its provider from
 * the application injector rather than the given context.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class LiveEventsAdapterSingleton {
    public static volatile LiveEventsAdapterSingleton sInstance;
    public ScopedProvider2 injectorProvider;

    public LiveEventsAdapterSingleton(InjectorContext injectorContext) {
        this.injectorProvider = new ScopedProvider2(1, injectorContext);
    }

    public static final LiveEventsAdapterSingleton getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (LiveEventsAdapterSingleton.class) {
                // A null guard skips construction, so the current sInstance, possibly still null,
                // is returned; a taken guard is released even if construction throws.
                InitGuard guard = InitGuard.acquire(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new LiveEventsAdapterSingleton(injectorContext.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
