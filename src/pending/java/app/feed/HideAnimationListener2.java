/*
 * Ends the prompt's hide fade by setting both the transition background and the opt-in container
 * to View.GONE.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimationListener2 extends AnimatorListenerAdapter {
    public final AdBreakStateHandler2 host;

    public HideAnimationListener2(AdBreakStateHandler2 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both views must still exist; if either is null, neither is hidden.
        if (this.host.adBreakHost.transitionBackground != null && this.host.adBreakHost.optInContainer != null) {
            this.host.adBreakHost.transitionBackground.setVisibility(8);
            this.host.adBreakHost.optInContainer.setVisibility(8);
        }
    }
}
