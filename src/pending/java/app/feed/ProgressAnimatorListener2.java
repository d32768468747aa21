/*
 * Animator update listener that copies each animated float into the progress view's animatedOffset
 * and reports animatedOffset plus baseOffset to the view's listener.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView progressView;

    public ProgressAnimatorListener2(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.progressView.animatedOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ProgressView view = this.progressView;
        // This reads the field that was just set, so the sum uses this frame's value.
        view.listener.onProgress(view.animatedOffset + view.baseOffset);
    }
}
