/*
 * Runnable that, whenever run, refreshes the status view of the ad loading debug state it was
 * built with, so that refresh can be scheduled like any Runnable.
 */
package app.feed;

public final class DebugOverlayRefreshRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.BridgedNativeAdDebugOverlayController$1";

    public final AdLoadingDebugState overlayController;

    public DebugOverlayRefreshRunnable(AdLoadingDebugState overlayController) {
        this.overlayController = overlayController;
    }

    @Override
    public final void run() {
        AdLoadingDebugState.updateStatusView(overlayController);
    }
}
