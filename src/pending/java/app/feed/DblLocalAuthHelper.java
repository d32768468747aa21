/*
 * Provides one lazily built helper per application and two static checks on stored login
 * credentials. hasLocalAuthCredentials looks for a non-empty "credentials" string in a per-user
 * config store. shouldShowPinSetup takes its answer from a config flag when the boolean in slot 8
 * is true. Otherwise it needs the gatekeeper and stored credentials, and it returns true only when
 * those credentials have a non-empty nonce and no PIN set.
 */
package app.feed;

import internal.ConfigStore;

import com.facebook.auth.credentials.DBLFacebookCredentials;

public final class DblLocalAuthHelper {
    /**
     * Declared volatile so a thread passing the unsynchronized null check sees a fully built
     * instance.
     */
    public static volatile DblLocalAuthHelper instance = null;
    public ScopedProvider2 injector;

    public static final DblLocalAuthHelper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (DblLocalAuthHelper.class) {
                // When acquire returns null, nothing is built here and whatever instance currently
                // holds, possibly null, is returned.
                InitGuard guard = InitGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        // The helper is built from the application injector, not from the caller's
                        // context.
                        instance = new DblLocalAuthHelper(injectorContext.getApplicationInjector());
                    } finally {
                        // The guard is released even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public DblLocalAuthHelper(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(10, injectorContext);
    }

    public static boolean hasLocalAuthCredentials(DblLocalAuthHelper dblLocalAuthHelper, String currentUserId) {
        if (StringUtil.isNullOrEmpty(currentUserId)) {
            return false;
        }
        // Example: user "123" reads the store "dbl_local_auth_123", and the method returns true
        // only when its "credentials" string is non-null and non-empty. A null or empty user id
        // returns false without any lookup.
        return !StringUtil.isNullOrEmpty(((ConfigStore) ServiceLocator2.resolve(0, 8452, dblLocalAuthHelper.injector)).getStore(new StringBuilder("dbl_local_auth_").append(currentUserId).toString()).getString("credentials", null));
    }

    public static final boolean shouldShowPinSetup(DblLocalAuthHelper dblLocalAuthHelper, String currentUserId) {
        ScopedProvider2 scopedProvider = dblLocalAuthHelper.injector;
        // When slot 8 resolves to true, the config flag alone decides, with false when the flag is
        // unset.
        if (((Boolean) ServiceLocator2.resolve(8, 8240, scopedProvider)).booleanValue()) {
            return ((ConfigHolder) ServiceLocator2.resolve(9, 8875, scopedProvider)).config.getBoolean(ConfigKeys.DBL_PIN_SETUP, false);
        }
        // Gatekeeper 5 defaults to true, and without stored credentials for the user the method
        // returns false.
        if (((GatekeeperStore3) ServiceLocator2.resolve(1, 8225, dblLocalAuthHelper.injector)).isEnabled(5, true) && ((DblCredentialsStore) ServiceLocator2.resolve(2, 24787, dblLocalAuthHelper.injector)).hasCredentials(currentUserId)) {
            DblCredentialsStore dblCredentialsStore = (DblCredentialsStore) ServiceLocator2.resolve(2, 24787, dblLocalAuthHelper.injector);
            boolean z = false;
            if (dblCredentialsStore.hasCredentials(currentUserId)) {
                DBLFacebookCredentials credentials = dblCredentialsStore.getCredentials(currentUserId);
                // An empty nonce counts; missing credentials do not
                z = credentials != null && "".equals(credentials.mNonce);
            }
            // Example: a stored nonce of "" sets z, so the result is false. A non-empty nonce with
            // mIsPinSet false gives true.
            if (!z && !((DblCredentialsStore) ServiceLocator2.resolve(2, 24787, dblLocalAuthHelper.injector)).getCredentials(currentUserId).mIsPinSet) {
                return true;
            }
            return false;
        }
        return false;
    }
}
