/*
 * Drives a CircularProgressView from a ValueAnimator: each frame copies the animated value into
 * the view's currentAngle and asks for a redraw.
 */
package app.feed;

import android.animation.ValueAnimator;

import com.facebook.quicksilver.views.loading.progress.CircularProgressView;

public final class CircularProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView view;

    public CircularProgressUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a Float-producing animator, such as ofFloat; any other value type throws
        // ClassCastException.
        view.currentAngle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
