/*
 * Receives banner subscription events and passes them on only when they belong to the controller's
 * current living room. On failure it logs, tears the subscription down, then forwards the error to
 * the controller's callback. On a result it pulls the banner out of the nested payload and
 * compares its room id with the controller's.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class BannerSubscriptionHandler implements ResultCallback {
    public final BannerSubscriptionController controller;

    public BannerSubscriptionHandler(BannerSubscriptionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError("LivingRoomBannerNotificationSubscriptionHandler", "Banner subscription failure", th);
        BannerSubscriptionController subscriptionController = this.controller;
        // Unsubscribing first means the callback already sees a cleared id and no handle when it
        // runs.
        BannerSubscriptionController.unsubscribe(subscriptionController);
        subscriptionController.callback.onFailure(th);
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 banner;
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        // A null result or a missing outer field leaves banner null, and the event is dropped
        // without any log.
        if (result == null || result.AHd(870) == null) {
            banner = null;
        } else {
            banner = result.AHd(870).AHd(869);
        }
        if (banner != null) {
            // After an unsubscribe the stored id is null, so a late result is dropped with a
            // warning unless its own id is also null.
            if (!Objects.equal(banner.AHs(246), this.controller.livingRoomId.get())) {
                Logger2.logWarning("LivingRoomBannerNotificationSubscriptionHandler", "Wrong living room id received from banner subscription");
            } else {
                this.controller.callback.onResult(result);
            }
        }
    }
}
