/*
 * Listens to the prompt's fade-in. On start it resets the bar to 0 and animates its container with
 * true; on end it starts the countdown when the session asks for progress animation, then calls
 * onProgressTick.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PreRollProgressAnimationListener extends AnimatorListenerAdapter {
    public final AdBreakOptInPreRollPlugin host;

    public PreRollProgressAnimationListener(AdBreakOptInPreRollPlugin host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.host.session != null) {
            // With no session neither step runs; with a session onProgressTick runs even when the
            // countdown is not started.
            if (this.host.progressAnimator != null && this.host.session.shouldAnimateProgress) {
                this.host.progressAnimator.start();
            }
            this.host.onProgressTick();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The container animation runs only when the bar exists, so a missing bar skips both
        // steps.
        if (this.host.progressBar != null) {
            this.host.progressBar.setProgress(0);
            ((ViewAnimationHelper) ServiceLocator2.getInstance(2, 33780, this.host.serviceScope)).animate(this.host.progressBarContainer, this.host.progressBarContainer, null, true);
        }
    }
}
