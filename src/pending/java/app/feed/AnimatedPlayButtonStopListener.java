/*
 * Animator listener that drives only the play button view's A03 part: it starts A03 when the
 * animation starts and stops it when the animation ends or is cancelled, using the callbacks
 * object from A07.
 */
package app.feed;

import android.animation.Animator;

import com.facebook.gif.AnimatedImagePlayButtonView;

public final class AnimatedPlayButtonStopListener extends AnimatorListenerBase {
    public final AnimatedImagePlayButtonView playButtonView;

    public AnimatedPlayButtonStopListener(AnimatedImagePlayButtonView playButtonView) {
        super();
        this.playButtonView = playButtonView;
        return;
    }

    /**
     * Cancel and end behave the same, so A03 is stopped however the animation finishes.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).stopAnimation(this.playButtonView.A03);
        return;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).stopAnimation(this.playButtonView.A03);
        return;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        ((AnimatedImageCallbacks) this.playButtonView.A07.get()).startAnimation(this.playButtonView.A03);
        return;
    }
}
