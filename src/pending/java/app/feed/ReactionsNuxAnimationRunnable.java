/*
 * Starts a 500 ms accelerate-decelerate animation that scrolls a horizontal scroll view from x=0
 * to a dimension resource's pixel size. NuxScrollUpdateListener applies each frame, and
 * BounceScrollEndListener is attached for the animation's end.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;

import com.facebook.lasso.R;

public final class ReactionsNuxAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackReactionsNuxHelper$1";
    public final ScrollHelper helper;
    public final HorizontalScrollView scrollView;

    @Override
    public final void run() {
        // The end offset is read from resources when this runs, so its pixel value follows the
        // device density.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, this.scrollView.getResources().getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_bottom_margin)});
        ofInt.setDuration(500);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new NuxScrollUpdateListener(this.helper, this.scrollView));
        ofInt.addListener(new BounceScrollEndListener(this.helper, this.scrollView));
        ofInt.start();
    }

    public ReactionsNuxAnimationRunnable(ScrollHelper scrollHelper, HorizontalScrollView horizontalScrollView) {
        this.helper = scrollHelper;
        this.scrollView = horizontalScrollView;
    }
}
