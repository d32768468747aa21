/*
 * Moves a HorizontalScrollView along with a ValueAnimator: each update takes the animator's
 * current Integer value as the x offset and smooth-scrolls there, keeping y at 0.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.widget.HorizontalScrollView;

public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollHelper host;
    public final HorizontalScrollView scrollView;

    public ScrollUpdateListener(ScrollHelper host, HorizontalScrollView scrollView) {
        this.host = host;
        this.scrollView = scrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        // Throws ClassCastException unless the animator yields Integer values, as ofInt does.
        int scrollX = ((Integer) animatedValue).intValue();
        this.scrollView.smoothScrollTo(scrollX, 0);
    }
}
