/*
 * Drives the today-in-browser banner animation frame by frame. For each change in the animated
 * integer, it scrolls the controller's scroll view by that amount and moves the browser content's
 * top margin by the opposite amount.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final TodayInIabController controller;
    /**
     * Holds the previous animated value; the first frame is measured from 0.
     */
    public int lastValue = 0;

    public ScrollAnimationListener(TodayInIabController iabController) {
        this.controller = iabController;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.lastValue;
        int newPos = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        // Going from lastValue 0 to 30 gives a delta of -30, so the view scrolls down by 30 and
        // the content's top margin shrinks by 30.
        int delta = i - newPos;

        /* Change Y location by delta. */

        TodayInIabController iabController = this.controller;
        iabController.scrollView.scrollBy(0, -delta);

        ViewGroup.MarginLayoutParams layoutParams = null;
        BrowserSession session = ((BaseBrowserPlugin) iabController).browserSession;
        // Without a browser session only the scroll happens, and the margin is left unchanged.
        if (session != null) {
            View contentView = session.getContentView();
            layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.topMargin = delta + layoutParams.topMargin;

            /* Apply to content view. */
            contentView.setLayoutParams(layoutParams);
        }

        // The value is read again rather than reusing newPos, but both reads come from the same
        // frame.
        this.lastValue = ((Integer)valueAnimator.getAnimatedValue()).intValue();
    }
}
