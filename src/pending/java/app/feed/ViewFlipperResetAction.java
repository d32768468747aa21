package app.feed;

import android.widget.ViewFlipper;

import com.facebook.lasso.R;

/**
 * Resets the ViewFlipper back to its first child by clearing focus,
 * setting the slide-right animations and pausing and destroying the
 * search controller.
 */
public final class ViewFlipperResetAction implements Callback2 {

    public final BroadcastSheet host;

    public ViewFlipperResetAction(BroadcastSheet broadcastSheet) {
        this.host = broadcastSheet;
    }

    @Override
    public final void onComplete() {
        ViewFlipper flipper = this.host.flipper;
        // Does nothing unless both the flipper and the controller exist.
        if (flipper != null && this.host.searchController != null) {
            FocusUtil.clearFocus(flipper);
            // Animations are set before setDisplayedChild so the switch back to child 0 slides
            // right.
            this.host.flipper.setInAnimation(this.host.context, R.anim.slide_right_in_fast);
            this.host.flipper.setOutAnimation(this.host.context, R.anim.slide_right_out_fast);
            this.host.flipper.setDisplayedChild(0);
            this.host.searchController.pause();
            // Paused before destroyed, the reverse of bind then resume in ChatCardActionListener.
            this.host.searchController.destroy();
        }
    }
}
