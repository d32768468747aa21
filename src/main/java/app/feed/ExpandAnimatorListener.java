package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the inchworm's head has moved, it starts again 400 ms later while the border still runs. */
public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedBorderView view;

    public ExpandAnimatorListener(AnimatedBorderView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (view.isRunning) {
            view.handler.postDelayed(view.delayedStart, 400L);
        }
    }
}
