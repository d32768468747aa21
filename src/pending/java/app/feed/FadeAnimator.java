/*
 * Fades views in or out with one shared easing curve built once per instance. Both methods chain
 * alpha, duration, interpolator and an end listener on the view's animator and then start it.
 */
package app.feed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FadeAnimator {
    public static volatile FadeAnimator instance;
    public final Interpolator interpolator;

    public FadeAnimator() {
        // The four numbers define the easing curve, and every fade from this instance uses it.
        this.interpolator = InterpolatorFactory.newInterpolator(0.23f, 1.0f, 0.320f, 1.0f);
    }

    public final void fadeView(
            View view,
            int duration,
            int visibility,
            boolean visible,
            AnimationEndCallback callback) {
        ViewPropertyAnimator animator = view.animate();

        // A visible target of true fades to fully opaque, and false fades to fully transparent.
        float alpha = visible ? 1.0f : 0.0f;
        
        animator.alpha(alpha)
                .setDuration(duration)
                .setInterpolator(this.interpolator)
                .setStartDelay(0)
                .setListener(new FadeViewListener(this, view, visibility, callback))
                .start();
    }

    /**
     * Always fades to opaque. It does not reset the start delay, so a delay set earlier on the
     * same view still applies.
     */
    public final void fadeIn(View view, int duration, AnimationEndCallback callback) {
        ViewPropertyAnimator animator = view.animate();

        animator.alpha(1.0f)
                .setDuration(duration)
                .setInterpolator(this.interpolator)
                .setListener(new FadeInListener(this, view, callback))
                .start();
    }
}
