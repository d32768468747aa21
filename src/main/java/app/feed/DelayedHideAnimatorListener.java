/*
 * Delays hiding an animated border until after its animation finishes.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DelayedHideAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedBorderView host;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedBorderView animatedBorderView = host;
        // The host's delayedStop runnable runs 400 ms after the animation ends, on the host's
        // handler.
        animatedBorderView.handler.postDelayed(animatedBorderView.delayedStop, 400L);
    }

    public DelayedHideAnimatorListener(AnimatedBorderView animatedBorderView) {
        host = animatedBorderView;
    }
}
