/*
 * Runnable that asks the living room banner controller to dismiss its banner, so the dismissal can
 * be scheduled rather than called directly.
 */
package app.feed;

public final class BannerDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.banner.ui.LivingRoomBannerController$4";

    public final LivingRoomBannerController controller;

    public BannerDismissRunnable(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.dismissBanner();
    }
}
