/*
 * Handles results of a living-room permission subscription. A successful payload is passed to the
 * owning SubscriptionManager's callback only when the id read from the payload's nested permission
 * object equals the manager's pendingId. A failure tears down the manager's subscription before
 * the error is reported. The manager is shared with the code that opened the subscription, so its
 * pendingId is what filters out payloads for other rooms.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomPermissionHandler implements ResultCallback8 {
    public final SubscriptionManager manager;

    public LivingRoomPermissionHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 payload = (GSTModelShape1S0000000) result;
        if (payload != null && payload.AHd(880) != null) {
            GSTModelShape1S0000000 permission =
                    payload.AHd(880).A01(1705130161, GSTModelShape1S0000000.class, -704277881);
            if (permission != null) {
                if (GSTModelShape1S0000000.A3i(permission, 978178179)) {
                    // noop
                } else if (GSTModelShape1S0000000.A3i(permission, -1549490698)) {
                    // noop
                } else if (GSTModelShape1S0000000.A3i(permission, -1343071978)) {
                    // noop
                } else if (GSTModelShape1S0000000.A3i(permission, -704277881)) {
                    // noop
                }
                // Objects.equal treats two nulls as equal, so a permission without an id is
                // forwarded only while pendingId is also null.
                if (!Objects.equal(permission.AHs(199), this.manager.pendingId.get())) {
                    Logger2.warn("LivingRoomPermissionSubscriptionHandler",
                            "Wrong living room in permission subscription payload");
                } else {
                    this.manager.callback.onSuccess(payload);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.error("LivingRoomPermissionSubscriptionHandler", "Permission subscription error");
        // Clearing first sets pendingId to null and closes the handle, so any payload still
        // arriving with a room id no longer matches.
        SubscriptionManager.clearSubscription(this.manager);
        this.manager.callback.onFailure(t);
    }
}
