/*
 * Delayed counterpart of ShowIndicatorRunnable: it calls
 * LiveIndicatorPopController.updateIndicator with false, reusing the controller, broadcast state
 * and breaking and premiere flags captured by the show task, so the hide mirrors the earlier show.
 */
package app.feed;

public final class HideIndicatorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.livestatus.LiveIndicatorPopController$1$1";

    public final ShowIndicatorRunnable showTask;

    public HideIndicatorRunnable(ShowIndicatorRunnable showIndicatorRunnable) {
        this.showTask = showIndicatorRunnable;
    }

    @Override
    public final void run() {
        ShowIndicatorRunnable showIndicatorRunnable = this.showTask;
        LiveIndicatorPopController.updateIndicator(showIndicatorRunnable.popController, false, showIndicatorRunnable.broadcastState, showIndicatorRunnable.isBreaking, showIndicatorRunnable.isPremiere);
    }

}
