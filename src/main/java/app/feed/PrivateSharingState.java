/*
 * Caches the private-sharing flag in shared preferences, together with a dialog title and body,
 * under audience_limitation keys. isEnabled returns the cached flag and, once the record is two
 * hours old, starts a GraphQL query. Its PrivateSharingFetchCallback writes back either the full
 * record or a reset. saveState is the reset path: it clears the flag and both strings.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

public final class PrivateSharingState {
    public static final PrefKey2 bodyKey = ((PrefKey2) PrefKeys.ROOT.child("audience_limitation/private_sharing_dialog_body"));
    public static final PrefKey2 enabledKey = ((PrefKey2) PrefKeys.ROOT.child("audience_limitation/private_sharing_enabled"));
    public static final PrefKey2 lastRefreshKey = ((PrefKey2) PrefKeys.ROOT.child("audience_limitation/private_sharing_last_refresh_time"));
    public static final PrefKey2 titleKey = ((PrefKey2) PrefKeys.ROOT.child("audience_limitation/private_sharing_dialog_title"));
    public final SystemClock2 clock = SystemClock2.INSTANCE;
    public ScopedProvider2 provider;

    /**
     * Static so the fetch callback can reset a given instance. With longTimeAgo true it stores 0
     * as the refresh time, so the next isEnabled call refetches; with false it stores now, which
     * defers the next fetch by two hours.
     */
    public static void saveState(PrivateSharingState privateSharingState, boolean longTimeAgo) {
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, privateSharingState.provider)).edit().putBoolean(enabledKey, false);
        editor.putLong(lastRefreshKey, longTimeAgo ? 0L : privateSharingState.clock.now());
        editor.putString(titleKey, "");
        editor.putString(bodyKey, "");
        editor.commit();
    }

    public PrivateSharingState(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
    }

    public final void fetchPrivateSharingState() {
        // The query service and the executor come from PrivateSharingConfig's injector rather than
        // this object's provider, and no fetch policy is set on this request.
        PrivateSharingConfig privateSharingConfig = (PrivateSharingConfig) ServiceLocator2.getFromView(1, 25055, this.provider);
        ResultCallback fetchCallback = new PrivateSharingFetchCallback(this);
        GQSQStringShape0S0000000 queryString = new GQSQStringShape0S0000000(41);
        FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getFromView(1, 8766, privateSharingConfig.injector)).query(GraphQLRequest2.of(queryString)), fetchCallback, (ExecutorService) ServiceLocator2.getFromView(0, 8261, privateSharingConfig.injector));
    }

    public final boolean isEnabled() {
        boolean enabled = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, this.provider)).getBoolean(enabledKey, false);
        long lastRefreshTime = ((FbSharedPreferences) ServiceLocator2.getFromView(0, 8194, this.provider)).getLong(lastRefreshKey, 0L);
        // Refetches the state once the stored value is two hours old
        if (this.clock.now() - lastRefreshTime >= 7200000L) {
            fetchPrivateSharingState();
        }
        return enabled;
    }
}
