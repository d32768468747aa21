/*
 * Lazily creates one shared config object and reads an integer gatekeeper value through a scoped
 * provider. getInstance checks the field, then checks again under the class lock. It builds the
 * instance only when InitGuard.begin returns a guard, and that guard is finished even if
 * construction throws.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ArAdsConfig {
    public static volatile ArAdsConfig instance;
    public ScopedProvider2 provider;

    public ArAdsConfig(InjectorContext provider2) {
        this.provider = new ScopedProvider2(1, provider2);
    }

    public static final ArAdsConfig getInstance(InjectorContext provider) {
        if (instance == null) {
            synchronized (ArAdsConfig.class) {
                InitGuard guard = InitGuard.begin(instance, provider);
                if (guard != null) {
                    try {
                        instance = new ArAdsConfig(provider.getApplicationInjector());
                    } finally {
                        guard.finish();
                    }
                }
            }
        }
        return instance;
    }

    public final int getThresholdValue() {
        // The store is looked up through the provider on every call, so this class holds no copy
        // of the value.
        return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, this.provider)).getInt(568215583328126L);
    }
}
