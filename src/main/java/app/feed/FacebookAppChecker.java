/*
 * Lazily creates one shared checker and uses it to answer whether the configured app id equals a
 * fixed string, caching that answer. getInstance uses double-checked locking on the volatile
 * INSTANCE and builds the checker with the provider found under key 8234 in the application
 * injector.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FacebookAppChecker {
    public static volatile FacebookAppChecker INSTANCE;
    public volatile Boolean cachedResult;
    public volatile boolean checked;
    public volatile boolean enabled;
    public final LazyProvider2 provider;

    public FacebookAppChecker(final LazyProvider2 provider) {
        this.provider = provider;
    }

    public static final FacebookAppChecker getInstance(final InjectorContext injector) {
        if (INSTANCE == null) {
            synchronized(FacebookAppChecker.class) {
                InitGuard initGuard = InitGuard.acquire(INSTANCE, injector);
                // The checker is built only when acquire returns a guard, and the finally block
                // releases that guard even if construction throws.
                if (initGuard != null) {
                    try {
                        INSTANCE = new FacebookAppChecker(ProviderFactory.lookup(8234, injector.getApplicationInjector()));
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    public final boolean isInternalBuild() {
        // The first call resolves the config through the provider and stores the Boolean, so later
        // calls skip the lookup.
        if (this.cachedResult == null) {
            this.cachedResult = "YOUR_APP_ID".equals(((AppConfig)provider.get()).appId);
        }
        return this.cachedResult;
    }
}
