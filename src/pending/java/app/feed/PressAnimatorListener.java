/*
 * Finishes the shrink of a pressed sticker. It clears the press flag and, if the finger is already
 * up, restores full scale over 80 ms.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PressAnimatorListener extends AnimatorListenerAdapter {
    public final int durationMs;
    public final PressState state;
    public final View view;

    public PressAnimatorListener(PressState pressState, View view) {
        this.state = pressState;
        this.view = view;
        this.durationMs = 80;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // A cancelled shrink only clears the flag, because the touch handler's cancel branch
        // restores the scale.
        this.state.pressed = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.state.pressed = false;
        // A view still held down stays shrunk. The touch handler's up branch skips its restore
        // while pressed is true, so the restore happens here.
        if (!this.view.isPressed()) {
            RecommendedStickerDraweeWrapperComponent.animateScale(this.view, (long) this.durationMs);
        }
    }
}
