/*
 * Runnable that hides the PortraitPipOverlayView's overlay when run, if it is visible at that
 * moment.
 */
package app.feed;

public final class DisplayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.display.LiveWithPipOverlayViewPortrait$1";
    public final PortraitPipOverlayView overlayView;

    public DisplayRunnable(PortraitPipOverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public final void run() {
        PortraitPipOverlayView view = this.overlayView;
        // Checked at run time, so a deferred run after the overlay was already hidden does
        // nothing.
        if (view.overlayVisible) {
            PortraitPipOverlayView.hideOverlay(view);
        }
    }
}
