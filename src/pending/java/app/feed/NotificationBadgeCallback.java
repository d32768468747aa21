/*
 * Reads a nested count from a GraphQL result and stores it as the notifications badge count. It
 * also stores the count as the app badge count when a feature gate reports support. When the
 * gate's enabled flag is set, it records the current clock time in shared preferences. If the data
 * or either nested object is missing, the result is ignored completely.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Stores the unread notifications count from a query result as badge counts.
 */
public final class NotificationBadgeCallback implements ResultCallback {
    /**
     * Preference key, under the root key, for the time of the latest badge update in milliseconds.
     */
    public static final PrefKey2 BADGE_TIME_KEY=(PrefKey2)PrefKeys.ROOT.extend("notif_badge_time_ms");
    public ScopedProvider2 providers;

    public NotificationBadgeCallback(InjectorContext injectorContext) {
        this.providers=new ScopedProvider2(4,injectorContext);
    }

    @Override
    public final void onResult(GraphQLResult graphQLResult, ResultInfo resultInfo) {
        // Each nested object is null-checked before the count is read, so a missing level skips
        // every write, not just some of them.
        if (graphQLResult != null && ((OperationResult) graphQLResult).data != null && ((GSTModelShape1S0000000) ((OperationResult) graphQLResult).data).AHd(2119) != null && ((GSTModelShape1S0000000) ((OperationResult) graphQLResult).data).AHd(2119).AHd(1188) != null) {
            int A3k = ((GSTModelShape1S0000000) ((OperationResult) graphQLResult).data).AHd(2119).AHd(1188).A3k(101);
            ((BadgeCountStore) ServiceLocator2.lookup(0, 42054, this.providers)).setCount(BadgeType2.NOTIFICATIONS, A3k);
            if (((FeatureGate5) ServiceLocator2.lookup(1, 17140, this.providers)).isSupportedOrEnabled()) {
                ((BadgeCountStore) ServiceLocator2.lookup(0, 42054, this.providers)).setCount(BadgeType2.NOTIFICATIONS_APP_BADGE, A3k);
            }
            // The timestamp is written with commit after each accepted result, so it records when
            // the count was last updated.
            if (((FeatureGate5) ServiceLocator2.lookup(1, 17140, this.providers)).isEnabledFlagSet()) {
                long now = ((MillisClock) ServiceLocator2.lookup(2, 26049, this.providers)).now();
                PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.lookup(3, 8194, this.providers)).edit();
                edit.putLong(BADGE_TIME_KEY, now);
                edit.commit();
            }
        }
    }
}
