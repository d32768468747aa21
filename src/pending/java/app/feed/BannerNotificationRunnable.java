/*
 * Turns one banner from the banner subscription into a LivingRoomBannerNotification on the event
 * bus. BannerNotificationSubscriber posts it through ActionDispatcher3, and run then dispatches
 * through the manager's scoped provider.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BannerNotificationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.banner.LivingRoomBannerNotificationManager$2";

    public final BannerNotificationManager manager;
    /**
     * BannerNotificationSubscriber posts only non-null banners, but run still drops any banner
     * that lacks either field it reads.
     */
    public final GSTModelShape1S0000000 banner;

    public BannerNotificationRunnable(BannerNotificationManager manager, GSTModelShape1S0000000 banner) {
        this.manager = manager;
        this.banner = banner;
    }

    @Override
    public final void run() {
        // A banner missing either value is dropped without any dispatch.
        if (this.banner.AHs(246) != null && this.banner.AHr(76) != null) {
            ((EventBus5) ServiceLocator2.getScopedInstance(0, 16932, this.manager.scopedProvider)).dispatch(new LivingRoomBannerNotification(this.banner.AHs(246), Constants.FIRST_VALUE, this.banner));
        }
    }
}
