/*
 * Passes each animation frame's value to the progress text view as the progress it shows.
 */
package app.feed;

import android.animation.ValueAnimator;

import com.facebook.quicksilver.views.loading.progress.ProgressTextView;

public final class ProgressTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTextView view;

    public ProgressTextUpdateListener(ProgressTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce integers, as one from ofInt does; any other value type fails
        // this cast.
        view.setProgressText((Integer) animation.getAnimatedValue());
    }
}
