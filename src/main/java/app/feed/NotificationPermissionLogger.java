/*
 * Logs one analytics event that records whether the app's notifications are currently enabled,
 * tagged with the current user's id. The profile store, context and analytics logger are all
 * fetched from the scoped provider built in the constructor.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class NotificationPermissionLogger {
    public ScopedProvider2 scopeHolder;

    public final void logNotificationPermission() {
        String userId = ((ProfileStore) ServiceLocator2.lookup(1, 41792, this.scopeHolder)).getCurrentUserId();
        Context context = (Context) ServiceLocator2.lookup(2, 8223, this.scopeHolder);
        boolean z = true;
        if (!new NotificationPermissionChecker(context).areNotificationsEnabled()) {
            z = false;
        }
        AnalyticsEvent5 analyticsEvent = ((AnalyticsLogger6) ServiceLocator2.lookup(0, 8610, this.scopeHolder)).createEvent("kttr_notfication_permission_status");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
        // Fields are added and the event is sent only when event.A0B() returns true; otherwise
        // nothing is logged.
        if (event.A0B()) {
            event.A03("status", Boolean.valueOf(z));
            // A missing user id is sent as the string "0" rather than null.
            if (userId == null) {
                userId = "0";
            }
            event.A0G(userId, 450);
            event.A00();
        }
    }

    public NotificationPermissionLogger(InjectorContext injectorContext) {
        this.scopeHolder = new ScopedProvider2(3, injectorContext);
    }
}
