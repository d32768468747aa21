/*
 * Drives one show or hide animation of the opt-in prompt, with the flag choosing which. On start
 * the shared helper animates the progress bar container (passed false), and when showing, the
 * transition background fades from transparent to opaque. On end, showing schedules an
 * AdBreakPreRollRunnable 600 ms later, while hiding moves the session to AD_BREAK_NONE.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class AdBreakOptInAnimationListener extends AnimatorListenerAdapter {
    public final AdBreakOptInPreRollPlugin host;
    public final boolean shouldAnimateIn;

    public AdBreakOptInAnimationListener(AdBreakOptInPreRollPlugin host, boolean shouldAnimateIn) {
        this.host = host;
        this.shouldAnimateIn = shouldAnimateIn;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((ViewAnimationHelper) ServiceLocator2.getInstance(2, 33780, this.host.serviceScope)).animate(this.host.progressBarContainer, this.host.progressBarContainer, null, false);
        // The background fade only applies when showing and the view exists; 0 is View.VISIBLE,
        // and alpha starts at 0 so the fade covers the full range.
        if (this.host.transitionBackground != null && this.shouldAnimateIn) {
            this.host.transitionBackground.setVisibility(0);
            this.host.transitionBackground.setAlpha(0.0f);
            this.host.transitionBackground.animate().alpha(1.0f).setDuration(AnimationDurations.getDuration(Constants.ANIMATION_FADE_IN)).setInterpolator(AnimationType.FADE_IN.value).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.shouldAnimateIn) {
            // Handler() binds to the calling thread's looper, so the delayed runnable runs on the
            // thread that received the end callback.
            new Handler().postDelayed(new AdBreakPreRollRunnable(this), 600);
        } else if (this.host.session != null) {
            AdBreakStateMachine.transitionToAdBreakState(this.host.session, AdState.AD_BREAK_NONE);
        }
    }
}
