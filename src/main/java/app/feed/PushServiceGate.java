/*
 * Process-wide singleton that decides whether push features may run. It reads flags, the account
 * type, the Context and a device token through a scoped provider. isReady chains these checks in
 * order: the app type is supported, then the lazy initializer helper resolves to non-null, then a
 * device token exists, then isGatingAllowed passes. getDeviceToken uses the same gating, and when
 * gating fails it triggers initialization instead of returning the token.
 */
package app.feed;

import android.content.Context;

public final class PushServiceGate {
    /**
     * volatile lets the unsynchronized null check in getInstance see a fully built instance.
     */
    public static volatile PushServiceGate instance;
    public ScopedProvider2 injectionContext;
    public final LazyProvider2 mGenericPushNotificationInitializerHelper;

    public static final PushServiceGate provide(InjectorContext injector) {
        return getInstance(injector);
    }

    public static final PushServiceGate getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PushServiceGate.class) {
                // The instance is built only when the guard is granted, and the guard is released
                // even if the constructor throws.
                InitGuard guard = InitGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new PushServiceGate(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private boolean isGatingAllowed() {
        // Returns true only when all three hold: the legacy flag is off, flag 80 is on (it
        // defaults to on), and the long-keyed boolean is off.
        if (isLegacyEnabled() || !((GatekeeperStore3) ServiceLocator2.getScoped(1, 8227, this.injectionContext)).isEnabled(80, true) || ((GatekeeperStore) ServiceLocator2.getScoped(2, 41690, this.injectionContext)).getBoolean(287187283220908L)) {
            return false;
        }
        return true;
    }

    public final int getSampleRateIfEnabled(boolean z) {
        if (z) {
            // When z is true, the configured value is returned, with a default of 1; when z is
            // false, the rate is always 1.
            return ((GatekeeperStore) ServiceLocator2.getScoped(2, 41690, this.injectionContext)).getInt(564899868574681L, 1);
        }
        return 1;
    }

    public final Integer getMessengerOverrideValue() {
        // Checks readiness before reading the package name, so the override is produced only on a
        // fully ready gate.
        if (isReady() && "com.example.chat".equals(((Context) ServiceLocator2.getScoped(0, 8222, this.injectionContext)).getPackageName())) {
            return 300;
        }
        return null;
    }

    public final String getDeviceToken() {
        String token = DeviceTokens.getToken((Context) ServiceLocator2.getScoped(0, 8222, this.injectionContext));
        // A null token or failed gating returns null, but it first starts the initializer helper
        // so a token can appear later.
        if (token == null || !isGatingAllowed()) {
            ensureInitialized();
            return null;
        }
        return token;
    }

    public final void ensureInitialized() {
        if (isSupportedApp()) {
            this.mGenericPushNotificationInitializerHelper.get();
        }
    }

    public final boolean isSupportedApp() {
        AccountType accountType = (AccountType) ServiceLocator2.getScoped(3, 8239, this.injectionContext);
        // Exactly three AccountType values count as supported; every other value, including null,
        // returns false.
        if (AccountType.MESSENGER != accountType && AccountType.FB4A != accountType) {
            return AccountType.PAA == accountType;
        }
        return true;
    }

    public final boolean isFeatureEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getScoped(2, 41690, this.injectionContext)).getBoolean(2306125283054388275L);
    }

    public final boolean isLegacyEnabled() {
        return ((GatekeeperStore3) ServiceLocator2.getScoped(1, 8227, this.injectionContext)).isEnabled(79, false);
    }

    public final boolean isReady() {
        boolean z;
        boolean z2;
        // Resolving the lazy helper here can itself trigger initialization as a side effect of the
        // readiness check.
        if (!isSupportedApp() || this.mGenericPushNotificationInitializerHelper.get() == null) {
            z = false;
        } else {
            z = true;
        }
        if (!z || DeviceTokens.getToken((Context) ServiceLocator2.getScoped(0, 8222, this.injectionContext)) == null) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (z2) {
            return isGatingAllowed();
        }
        return false;
    }

    public PushServiceGate(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(5, injector);
        this.mGenericPushNotificationInitializerHelper = EventBusFactory.getLazy(injector);
    }
}
