/*
 * Performs the same badge update and item forwarding as NotificationBadgeFetchHandler, but for a
 * different pair of result shapes. Each listed item with a non-empty id is wrapped in a
 * SecondaryNotificationItemAction. The count goes to the notifications badge, and to the second
 * badge type only when a gate allows. The time of the update is saved only when the gate's flag is
 * set. Only the first recognized shape supplies the item list.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class NotificationBadgeSecondaryHandler implements NotificationResultListener {
    public static final PrefKey notifBadgeTimePref;
    public ScopedProvider2 injector;

    public NotificationBadgeSecondaryHandler(InjectorContext injector) {
        this.injector = new ScopedProvider2(4, injector);
    }

    static {
        // The key string matches the one in NotificationBadgeFetchHandler, so whichever handler
        // ran last sets the stored time.
        notifBadgeTimePref = (PrefKey) PrefKeys.ROOT.withName("notif_badge_time_ms");
    }

    @Override
    public final void onNotificationResult(GraphQLResult graphQLResult, NotificationSink notificationSink) {
        GSTModelShape1S0000000 graphQLNode2 = null;
        // Without data there is nothing to count or list, so the method ends.
        if (((GraphQLResultHolder) graphQLResult).data != null) {
            if (GSTModelShape1S0000000.A3i(((GraphQLResultHolder) graphQLResult).data, -58362560)) {
                GSTModelShape1S0000000 viewerNode = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).AHd(2117).AHd(1185);
                // If the first shape's count node is missing, the method returns early, so neither
                // the badge nor the item list is updated.
                if (viewerNode == null) {
                    return;
                }
                graphQLNode2 = (GSTModelShape1S0000000) viewerNode.getNode(-1335444549, GSTModelShape1S0000000.class, 1339542702);
            }
            GSTModelShape1S0000000 obj = null;
            // The second shape is tried only when the first check fails. It supplies a count but
            // never an item list, because graphQLNode2 stays null.
            if (GSTModelShape1S0000000.A3i(((GraphQLResultHolder) graphQLResult).data, -58362560)) {
                obj = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).AHd(2117).AHd(1185);
            } else if (GSTModelShape1S0000000.A3i(((GraphQLResultHolder) graphQLResult).data, 140646528)) {
                obj = ((GSTModelShape1S0000000) ((GraphQLResultHolder) graphQLResult).data).AHd(2118).AHd(1186);
            }
            if (obj != null) {
                int badgeCount = obj.A3k(101);
                ((BadgeCountStore) ServiceLocator2.getService(0, 42054, this.injector)).setCount(BadgeType2.NOTIFICATIONS, badgeCount);
                if (((FeatureGate5) ServiceLocator2.getService(1, 17140, this.injector)).isSupportedOrEnabled()) {
                    ((BadgeCountStore) ServiceLocator2.getService(0, 42054, this.injector)).setCount(BadgeType2.NOTIFICATIONS_APP_BADGE, badgeCount);
                }
                // Saving the time depends on a different gate method than the one that governs the
                // second badge, so the two can differ.
                if (((FeatureGate5) ServiceLocator2.getService(1, 17140, this.injector)).isEnabledFlagSet()) {
                    long now = ((MillisClock) ServiceLocator2.getService(2, 26049, this.injector)).now();
                    PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getService(3, 8194, this.injector)).edit();
                    edit.putLong(notifBadgeTimePref, now);
                    edit.commit();
                }
            }
            if (graphQLNode2 != null) {
                ImmutableList list = graphQLNode2.getList(104993457, GSTModelShape1S0000000.class, -969317561);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String itemId;
                    GSTModelShape1S0000000 item = (GSTModelShape1S0000000) list.get(i);
                    // Items without an id are dropped. The id read here is also the key passed to
                    // the sink with the wrapped item.
                    if (!StringUtil.isEmpty(item.AHs(383))) {
                        SecondaryNotificationItemAction secondaryNotificationItemAction = new SecondaryNotificationItemAction(item);
                        itemId = item.AHs(383);
                        notificationSink.addItem(secondaryNotificationItemAction, itemId);
                    }
                }
            }
        }
    }
}
