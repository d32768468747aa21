/*
 * Runs on the controller's UI executor after the player callback fires. It attaches a click
 * listener to the pill view and refreshes the pill, and does nothing when the controller has no
 * pill stub.
 */
package app.feed;

import android.view.View;

public final class MoreVideosPillHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedMoreVideosPillController$2$1";
    public final MoreVideosPillPlayerCallback playerCallback;

    public MoreVideosPillHideRunnable(MoreVideosPillPlayerCallback moreVideosPillPlayerCallback) {
        this.playerCallback = moreVideosPillPlayerCallback;
    }

    @Override
    public final void run() {
        DonationEntry donationEntry = this.playerCallback.controller.pillStub;
        if (donationEntry != null) {
            View pillView = donationEntry.getView();
            ChannelFeedMoreVideosPillController controller = this.playerCallback.controller;
            // A listener created with false is made only if none exists yet. An existing listener,
            // including one created with true by the show runnable, is reused as is.
            if (controller.clickListener == null) {
                controller.clickListener = new MoreVideosPillClickListener(controller, false);
            }
            pillView.setOnClickListener(this.playerCallback.controller.clickListener);
            this.playerCallback.controller.updatePill();
        }
    }
}
