/*
 * Acts only when an animator on the spatial audio nux plugin starts. At that point it cancels the
 * animation view's own animator and makes the view unclickable. The cancel, end and repeat
 * callbacks do nothing.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.spherical.video.SpatialAudioAnimationView;

public final class SpatialAnimatorListener implements Animator.AnimatorListener {

    public final InlineSpatialAudioNuxPlugin owner;

    public SpatialAnimatorListener(InlineSpatialAudioNuxPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SpatialAudioAnimationView animationView = owner.animationView;
        // Cancelling the view's animator keeps it from running alongside the animator that just
        // started.
        animationView.animator.cancel();
        animationView.setClickable(false);
    }
}
