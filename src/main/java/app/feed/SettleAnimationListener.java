package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of a settle animation: the handler lets go of it and syncs with the content again. A
 * bounce that ran to its end and brought the container back up closes the bounds that reset()
 * opened towards the end, so that only a new downward start opens them again.
 */
public final class SettleAnimationListener extends AnimatorListenerAdapter {
    public final ScrollGestureHandler handler;
    public final boolean bounceEnabled;
    public final boolean scrollUp;
    private boolean cancelled;

    public SettleAnimationListener(ScrollGestureHandler handler, boolean bounceEnabled, boolean scrollUp) {
        this.handler = handler;
        this.bounceEnabled = bounceEnabled;
        this.scrollUp = scrollUp;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.handler.animator == animation) {
            this.handler.animator = null;
        }
        if (this.bounceEnabled && this.scrollUp && !this.cancelled) {
            ScrollState state = this.handler.scrollState;
            state.upperBound = Math.max(0.0F, Math.min(state.upperBound, state.position));
        }
        ScrollTransitionController.sync(this.handler);
    }
}
