/*
 * Animator listener tied to an AnimatedImagePlayButtonView. When the animation starts, it starts
 * three of the view's parts through the callbacks object obtained from A07. When the animation
 * ends or is cancelled, it passes the view to the static AnimatedImagePlayButtonView.A02.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.gif.AnimatedImagePlayButtonView;

public final class AnimatedPlayButtonStartListener extends AnimatorListenerBase {
    public final AnimatedImagePlayButtonView playButtonView;

    public AnimatedPlayButtonStartListener(AnimatedImagePlayButtonView playButtonView) {
        super();
        this.playButtonView = playButtonView;
        return;
    }

    /**
     * Cancel and end take the same path, so the view gets the same handling however the animation
     * stops.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        AnimatedImagePlayButtonView.A02(this.playButtonView);
        return;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatedImagePlayButtonView.A02(this.playButtonView);
        return;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).startAnimation(this.playButtonView.A03);
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).startAnimation(this.playButtonView.A04);
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).startAnimation(this.playButtonView.A02);
        // The parts are started in the order A03, A04, A02, with the callbacks fetched from A07
        // again for each call.
        return;
    }
}
