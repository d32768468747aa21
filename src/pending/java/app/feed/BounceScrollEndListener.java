/*
 * When the animation it is attached to ends, starts a 500 ms animation that scrolls the
 * HorizontalScrollView from a pixel offset read from a dimension resource back to 0 with a bounce
 * curve, applying each frame through ScrollUpdateListener.
 */
package app.feed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.HorizontalScrollView;

import com.facebook.lasso.R;

public final class BounceScrollEndListener extends AnimatorListenerBase {
    public final ScrollHelper host;
    public final HorizontalScrollView scrollView;

    public BounceScrollEndListener(ScrollHelper host, HorizontalScrollView scrollView) {
        this.host = host;
        this.scrollView = scrollView;
    }

    // Bounces the scroll view back from an offset to its start position.
    @Override
    public final void onAnimationEnd(Animator animator) {
        ScrollHelper scrollHelper = this.host;
        HorizontalScrollView view = this.scrollView;
        int startOffset = view.getResources().getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_bottom_margin);
        // ofInt yields Integer values, which ScrollUpdateListener casts to.
        ValueAnimator bounceAnimator = ValueAnimator.ofInt(startOffset, 0);
        bounceAnimator.setDuration(500L);
        bounceAnimator.setInterpolator(new BounceInterpolator());
        bounceAnimator.addUpdateListener(new ScrollUpdateListener(scrollHelper, view));
        // A new animator is created on every end callback.
        bounceAnimator.start();
    }
}
