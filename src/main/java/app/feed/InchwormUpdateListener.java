/*
 * Per-frame listener for the inchworm animation that copies the animator's value into the view's
 * leading offset and redraws. After the expand animator has played 800 ms, it also starts the
 * collapse animator once, using the view's animationPending flag as the guard.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class InchwormUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedBorderView inchwormView;

    public InchwormUpdateListener(AnimatedBorderView inchwormView) {
        this.inchwormView = inchwormView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The flag is set right after starting so later frames in the same run do not restart the
        // collapse animator.
        if (!this.inchwormView.animationPending && this.inchwormView.expandAnimator.getCurrentPlayTime() >= 800) {
            this.inchwormView.collapseAnimator.start();
            this.inchwormView.animationPending = true;
        }
        // The absolute value keeps the offset non-negative; an animated value of -12.5 becomes
        // 12.5.
        this.inchwormView.leadingOffset = Math.abs(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.inchwormView.invalidate();
    }
}
