/*
 * Completes one item's staggered fade-in for StaggeredFadeAnimator. When the animation ends, it
 * drops the hardware layer used during the animation and reports the add as finished. When the
 * animation is cancelled, it snaps the view to its final alpha and offset.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
    public final ViewHolderBase viewHolder;
    public final StaggeredFadeAnimator fadeAnimator;

    public FadeInAnimatorListener(StaggeredFadeAnimator staggeredFadeAnimator, ViewHolderBase viewHolderBase) {
        this.fadeAnimator = staggeredFadeAnimator;
        this.viewHolder = viewHolderBase;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Layer type 0 is View.LAYER_TYPE_NONE, which undoes the hardware layer (type 2) that
        // runEntranceAnimations set.
        this.viewHolder.itemView.setLayerType(0, null);
        this.fadeAnimator.dispatchAddFinished(this.viewHolder);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The cancel path does not call dispatchAddFinished itself; it only restores the fully
        // visible, unshifted state.
        this.viewHolder.itemView.setAlpha(1.0f);
        this.viewHolder.itemView.setTranslationY(0.0f);
    }
}
