/*
 * Click listener that toggles the PortraitPipOverlayView overlay, hiding it when visible and
 * showing it otherwise.
 */
package app.feed;

import android.view.View;

public final class ToggleClickListener3 implements View.OnClickListener {
    public final PortraitPipOverlayView overlayView;

    public ToggleClickListener3(PortraitPipOverlayView portraitPipOverlayView) {
        this.overlayView = portraitPipOverlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads the current flag on each click, so repeated clicks alternate between hide and
        // show.
        if (this.overlayView.overlayVisible) {
            PortraitPipOverlayView.hideOverlay(this.overlayView);
        } else {
            this.overlayView.showOverlay();
        }
    }
}
