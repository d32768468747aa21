/*
 * Listens to the countdown animator: finishing it fades the prompt out with true, while cancelling
 * marks the prompt dismissed.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PreRollCountdownListener extends AnimatorListenerAdapter {
    public final AdBreakOptInPreRollPlugin host;

    public PreRollCountdownListener(AdBreakOptInPreRollPlugin host) {
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Dropping the listeners keeps the end callback that cancel delivers from calling fadeOut
        // again after the click handler already did.
        animator.removeAllListeners();
        this.host.dismissed = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AdBreakOptInPreRollPlugin.fadeOut(this.host, true);
    }
}
