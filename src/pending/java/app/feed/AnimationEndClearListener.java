/*
 * When an animation ends, clears the owner's animator reference, but only if it still points to
 * that animator; a newer animator assigned since then is kept.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndClearListener extends AnimatorListenerAdapter {

    public final AnimatorOwner owner;

    public AnimationEndClearListener(AnimatorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (owner.animator == animation) {
            owner.animator = null;
        }
    }
}
