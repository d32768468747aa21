/*
 * Acts on banner results forwarded from the subscription handler and posts a
 * BannerNotificationRunnable through an injected dispatcher for each usable banner. A result
 * passes only when it carries a banner, the manager still has a room id, and the room is active,
 * unknown, or the config check is off. Failures are ignored.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BannerNotificationSubscriber implements ResultCallback {

    public final BannerNotificationManager manager;

    public BannerNotificationSubscriber(BannerNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        if (result != null && result.AHd(870) != null && result.AHd(870).AHd(869) != null) {
            BannerNotificationManager notificationManager = this.manager;
            // A null id means clearState ran after the result was sent, so the stale banner is
            // skipped.
            if (notificationManager.livingRoomId != null) {
                LivingRoomState state = notificationManager.currentState;
                // Skip the banner for an inactive living room only while the config is enabled.
                if (state == null || state.session.isActive || !((ExperimentConfig5) ServiceLocator2.getScopedInstance(2, 16582, this.manager.scopedProvider)).isEnabled()) {
                    GSTModelShape1S0000000 banner = result.AHd(870).AHd(869);
                    BannerNotificationManager currentManager = this.manager;
                    if (banner != null) {
                        ((ActionDispatcher3) ServiceLocator2.getScopedInstance(1, 8229, currentManager.scopedProvider)).post(new BannerNotificationRunnable(currentManager, banner));
                    }
                }
            }
        }
    }
}
