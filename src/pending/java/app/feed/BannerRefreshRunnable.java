/*
 * Runnable that makes the living room banner controller refresh its banner, so the refresh can be
 * scheduled rather than called directly.
 */
package app.feed;

public final class BannerRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.banner.ui.LivingRoomBannerController$3";

    public final LivingRoomBannerController controller;

    public BannerRefreshRunnable(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.refreshBanner();
    }
}
