/*
 * Animates a focus view by scaling its drawn size and fading its paint in as the animator
 * progresses, then requesting a redraw.
 */
package app.feed;

import android.animation.ValueAnimator;

import com.facebook.cameracore.ui.components.focusview.FocusView;

public final class FocusViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final FocusView focusView;

    public FocusViewFadeListener(FocusView focusView) {
        this.focusView = focusView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        FocusView focusView = this.focusView;
        // Size is base size times the animated value, divided by 3: base 30 at value 1.5 gives 15.
        focusView.animatedSize = (focusView.baseSize * ((Float) animator.getAnimatedValue()).floatValue()) / 3.0f;
        // Alpha follows the elapsed fraction, so 0.5 gives (int) 127.5 = 127.
        this.focusView.paint.setAlpha((int) (animator.getAnimatedFraction() * 255.0f));
        this.focusView.invalidate();
    }
}
