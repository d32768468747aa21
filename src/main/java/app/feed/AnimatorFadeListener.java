/*
 * Keeps a view's visibility in step with an alpha fade that ViewFadeAnimations.fadeView starts. A
 * fade-in makes the view VISIBLE as the animation starts, so it can be seen while alpha rises. A
 * fade-out sets it GONE when the animation ends, so the transparent view stops taking layout
 * space.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorFadeListener extends AnimatorListenerAdapter {
    public final boolean fadeIn;
    public final View view;

    public AnimatorFadeListener(boolean z, View view) {
        this.fadeIn = z;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Animator also calls onAnimationEnd after a cancel, so a cancelled fade-out still leaves
        // the view GONE.
        if (!this.fadeIn) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (this.fadeIn) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
