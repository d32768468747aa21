/*
 * Drives the pulse of PulsingShareOverlay's circle on each animator frame. The animated value sets
 * the circle's alpha, and scaleFactor times that value is taken off its scale.
 */
package app.feed;

import android.animation.ValueAnimator;

public final class ShareAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scaleFactor;
    public final PulsingShareNux overlay;

    public ShareAnimationUpdateListener(PulsingShareNux overlay, float f) {
        this.overlay = overlay;
        this.scaleFactor = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values. With scaleFactor 0.3 and a value of 1, the alpha
        // is 1 and the scale is 0.7. A value of 0 gives alpha 0 at full size.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ((PulsingShareOverlay) this.overlay).pulsingCircle.setAlpha(floatValue);
        ((PulsingShareOverlay) this.overlay).pulsingCircle.setScaleX(1.0f - (this.scaleFactor * floatValue));
        ((PulsingShareOverlay) this.overlay).pulsingCircle.setScaleY(1.0f - (floatValue * this.scaleFactor));
    }
}
