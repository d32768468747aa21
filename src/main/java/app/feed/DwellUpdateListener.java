package app.feed;

import android.animation.ValueAnimator;

/** Applies each step of the dwell zoom-out to the image's scale. */
public class DwellUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedImageView view;

    public DwellUpdateListener(AnimatedImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.scaleFactor = (Float) animation.getAnimatedValue("DWELL_IMAGE_SCALE_FACTOR");
        view.invalidate();
    }
}
