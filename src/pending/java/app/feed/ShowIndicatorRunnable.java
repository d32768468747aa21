/*
 * Shows the live indicator pop and schedules its hide: run() calls updateIndicator with true and
 * the flags captured at construction, then posts a HideIndicatorRunnable on the controller's
 * Handler. Clearing that Handler's queue first drops any earlier pending hide.
 * LiveIndicatorComponent wraps it in a CancellableRunnable and runs it on an executor when the
 * indicator becomes visible.
 */
package app.feed;

import android.os.Handler;

public final class ShowIndicatorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.livestatus.LiveIndicatorPopController$1";

    public final LiveIndicatorPopController popController;
    public final PlayerOrigin broadcastState;
    public final boolean isBreaking;
    public final boolean isPremiere;

    public ShowIndicatorRunnable(LiveIndicatorPopController liveIndicatorPopController, PlayerOrigin playerOrigin, boolean z, boolean z2) {
        this.popController = liveIndicatorPopController;
        this.broadcastState = playerOrigin;
        this.isBreaking = z;
        this.isPremiere = z2;
    }

    @Override
    public final void run() {
        LiveIndicatorPopController.updateIndicator(this.popController, true, this.broadcastState, this.isBreaking, this.isPremiere);
        // Hide the indicator again after three seconds.
        ((Handler) ServiceLocator2.getService(0, 8286, this.popController.injector)).removeCallbacksAndMessages(null);
        ((Handler) ServiceLocator2.getService(0, 8286, this.popController.injector)).postDelayed(new HideIndicatorRunnable(this), 3000L);
    }
}
