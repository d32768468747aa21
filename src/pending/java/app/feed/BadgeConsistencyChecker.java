/*
 * Checks whether the locally stored messenger badge count agrees with the unread count the server
 * reports, and resets the local badge to the server value when they differ. It exits early based
 * on the app variant and the request's enabled flag. For sampled events it gathers local badge,
 * preference, sync-timestamp and connection state into a map. It then blocks on a server query,
 * compares the two counts and logs one analytics event. Every service is fetched on demand through
 * the scoped provider held in `injector`.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.notifications.diode.DiodeBadgeSyncManager;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public final class BadgeConsistencyChecker implements ConsistencyLogger {
    /**
     * Lookup scope shared by every ServiceLocator2.get call below. Those calls pass first
     * arguments 0 through 7, and the constructor creates the scope with 8.
     */
    public ScopedProvider2 injector;

    public BadgeConsistencyChecker(InjectorContext injector) {
        this.injector = new ScopedProvider2(8, injector);
    }

    @Override
    public final boolean logBadgeConsistency(BadgeConsistencyRequest badgeConsistencyRequest) {
        // Return values: true on any other app variant without checking, false only when the
        // request is disabled, and true in every other case, whether or not an event was logged.
        if (((AppInfo) ServiceLocator2.get(1, 8239, this.injector)) != AppInfo.FB4A) {
            return true;
        }
        if (!badgeConsistencyRequest.isEnabled()) {
            return false;
        }
        AnalyticsLogger3 analyticsLogger3 = (AnalyticsLogger3) ServiceLocator2.get(0, 8610, this.injector);
        AnalyticsEvent2 event = analyticsLogger3.newEvent("badge_consistency_check");

        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        // Unsampled calls skip all store reads and the network query entirely and still return
        // true.
        if (uSLEBaseShape0S0000000.isSampled()) {
            uSLEBaseShape0S0000000.addString("channel", "fb4a_inbox");
            HashMap hashMap = new HashMap();
            BadgeCountStore badgeCountStoreForUser = (BadgeCountStore) ServiceLocator2.get(3, 42054, this.injector);
            int count = badgeCountStoreForUser.getCount(BadgeType2.MESSENGER);

            // Stored as a string, with -1 when the preference has never been written.
            hashMap.put("cached_count_client",
                    Integer.toString(((FbSharedPreferences) ServiceLocator2.get(6, 8194, this.injector)).getInt(DiodeBadgeSyncManager.CACHED_COUNT_KEY, -1)));
            hashMap.put("graphql_update_ts",
                    String.valueOf(((DiodeBadgeSyncManager) ServiceLocator2.get(5, 33441, this.injector)).graphqlUpdateTimestamp));
            hashMap.put("mqtt_update_ts",
                    String.valueOf(((DiodeBadgeSyncManager) ServiceLocator2.get(5, 33441, this.injector)).mqttUpdateTimestamp));

            MqttConnectionState mqttConnectionState = (MqttConnectionState) ServiceLocator2.get(7, 16614, this.injector);

            long connectTime;
            // The field is read while holding the connection state's own monitor, so a value
            // written by another thread under that lock is seen here.
            synchronized (mqttConnectionState) {
                connectTime = mqttConnectionState.connectTime;
            }
            hashMap.put("mqtt_connect_ts",
                    String.valueOf(connectTime));

            hashMap.put("mqtt_disconnect_ts",
                    String.valueOf(((MqttConnectionState) ServiceLocator2.get(7, 16614, this.injector)).getDisconnectTime()));
            hashMap.put("mqtt_connected",
                    String.valueOf(((MqttConnectionState) ServiceLocator2.get(7, 16614, this.injector)).isConnected()));
            hashMap.put("app_backgrounded", String.valueOf(((AppSessionTracker) ServiceLocator2.get(4, 8201, this.injector)).isInBackground()));
            hashMap.put("app_launch_ts",
                    String.valueOf(0L));
            hashMap.put("diode_click_ts",
                    String.valueOf(((DiodeBadgeSyncManager) ServiceLocator2.get(5, 33441, this.injector)).diodeClickTimestamp));
            uSLEBaseShape0S0000000.addInt("current_count", count);
            GraphQLRequest2 graphRequest2 = GraphQLRequest2.create(new GQSQStringShape0S0000000(419));
            // The query is issued through the analytics helper, and its future is awaited below.
            GraphQLQueryFuture queryFuture = ((AnalyticsHelper) ServiceLocator2.get(2, 8766, this.injector)).queryFuture(graphRequest2);
            int expectedCount = -1;
            fetch:
            {
                try {
                    // Future.get() blocks the calling thread until the server answers or the query
                    // fails.
                    GSTModelShape1S0000000 fetchedContent = (GSTModelShape1S0000000) ((GraphQLResultHolder) (GraphQLResult) queryFuture.get()).data;

                    hashMap.put("showing_recent_unread", Boolean.toString(true));

                    // Breaking out of the labeled block also skips the expected_count field. The
                    // count stays -1, so the event is never logged.
                    if (fetchedContent == null || fetchedContent.getTreeByIndex(954) == null) {
                        break fetch;
                    }
                    int unreadCount = fetchedContent.getTreeByIndex(954).getIntValue(77);
                    int unseenCount = fetchedContent.getTreeByIndex(954).getIntValue(101);
                    hashMap.put("unread_count_server", Integer.toString(unreadCount));
                    hashMap.put("unseen_count_server", Integer.toString(unseenCount));
                    // Only the unread count is compared against the local badge. The unseen count
                    // is recorded for diagnosis only.
                    expectedCount = unreadCount;
                } catch (InterruptedException | ExecutionException unused) {
                    // expected_count stays -1 when the server count cannot be fetched
                }

                // Reached on success and after a caught failure. In the failure case -1 is
                // written, but the check below still drops the event.
                uSLEBaseShape0S0000000.addInt("expected_count", expectedCount);
            }

            // With no server count the event is built but discarded, and the badge is left
            // untouched.
            if (expectedCount != -1) {

                if (!hashMap.isEmpty()) {
                    // The map travels as one field of the event, after all diagnostic keys have
                    // been added.
                    uSLEBaseShape0S0000000.withMap(
                            hashMap
                            , 7);
                }

                // Example: a local badge of 3 and a server unread count of 5 give is_consistent
                // false, and the badge is then set to 5 as a server sync.
                boolean isConsistent = count == expectedCount;

                uSLEBaseShape0S0000000.addBoolean("is_consistent",
                        Boolean.valueOf(
                                isConsistent
                        ));
                if (!isConsistent) {
                    ((DiodeBadgeSyncManager) ServiceLocator2.get(5, 33441, this.injector)).setBadgeCount(expectedCount, ComponentTypes.SERVER_SYNC);
                }

                uSLEBaseShape0S0000000.log();
            }
        }
        return true;
    }
}
