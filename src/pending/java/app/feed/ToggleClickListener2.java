/*
 * Flips currentAdBreak.adBreakVisibilityState between TYPE_PRIMARY and TYPE_SECONDARY, hiding
 * thumbnailCountdownView when moving to TYPE_PRIMARY and showing it otherwise.
 */
package app.feed;

import android.view.View;

/**
 * View.OnClickListener that toggles the countdown view between its two visibility states.
 */
public final class ToggleClickListener2 implements View.OnClickListener {

    public final AdBreakCountdownPlugin2 controller;

    public ToggleClickListener2(final AdBreakCountdownPlugin2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // With no current ad break a click does nothing.
        if (controller.currentAdBreak != null) {
            // Any value other than TYPE_PRIMARY counts as shown, so that click hides the view and
            // stores TYPE_PRIMARY.
            if (controller.currentAdBreak.adBreakVisibilityState != Constants.TYPE_PRIMARY) {
                controller.thumbnailCountdownView.hide();
                controller.currentAdBreak.adBreakVisibilityState = Constants.TYPE_PRIMARY;
            } else {
                controller.thumbnailCountdownView.show();
                controller.currentAdBreak.adBreakVisibilityState = Constants.TYPE_SECONDARY;
            }
        }
    }
}
