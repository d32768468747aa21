/*
 * Runnable that ends the current banner display. In this order, it marks the controller's banner
 * as not shown, notifies any attached state listener with false, and then asks the controller to
 * refresh.
 */
package app.feed;

public final class BannerStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.banner.ui.LivingRoomBannerController$5";

    public final LivingRoomBannerController controller;

    public BannerStopRunnable(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        LivingRoomBannerController livingRoomBannerController = this.controller;
        livingRoomBannerController.isBannerShown = false;
        BannerStateListener bannerStateListener = livingRoomBannerController.stateListener;
        if (bannerStateListener != null) {
            bannerStateListener.onBannerShownChanged(false);
        }
        this.controller.refreshBanner();
    }
}
