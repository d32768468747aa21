/*
 * When the handler's animation ends, hides its countdown text while keeping its layout space, then
 * removes the animator's listeners and releases the animator.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final AdBreakCountdownHandler handler;

    public HideOnAnimationEndListener(AdBreakCountdownHandler adBreakCountdownHandler) {
        this.handler = adBreakCountdownHandler;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.handler.textView.setVisibility(4);
        Animator animator2 = this.handler.animator;
        // The animator may already have been released, so it is checked first.
        if (animator2 != null) {
            animator2.removeAllListeners();
            this.handler.animator = null;
        }
    }
}
