/*
 * Runs like the hide runnable, except that a newly created click listener gets true. It attaches
 * the controller's listener to the pill view and refreshes the pill, and does nothing without a
 * pill stub.
 */
package app.feed;

import android.view.View;

public final class MoreVideosPillShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ChannelFeedMoreVideosPillController$3$1";
    public final MoreVideosPillShowCallback callback;

    public MoreVideosPillShowRunnable(MoreVideosPillShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        DonationEntry donationEntry = this.callback.controller.pillStub;
        if (donationEntry != null) {
            View pillView = donationEntry.getView();
            ChannelFeedMoreVideosPillController controller = this.callback.controller;
            // An existing listener is never replaced here, so whichever runnable creates it first
            // decides its flag.
            if (controller.clickListener == null) {
                controller.clickListener = new MoreVideosPillClickListener(controller, true);
            }
            pillView.setOnClickListener(this.callback.controller.clickListener);
            this.callback.controller.updatePill();
        }
    }
}
