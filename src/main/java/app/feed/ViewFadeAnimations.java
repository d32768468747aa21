/*
 * Alpha animation helpers: a repeating pulse animator, and a one-shot fade that pairs with
 * AnimatorFadeListener for visibility.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public final class ViewFadeAnimations {
    public static ObjectAnimator createPulseAnimator(View view) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.7f);
        // One pass lasts 700 ms and REVERSE plays it back, so alpha swings from 1.0 to 0.7 and
        // back until the caller cancels it.
        ofFloat.setDuration(700L);
        ofFloat.setInterpolator(new AccelerateInterpolator());
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        return ofFloat;
    }

    public static void fadeView(View view, boolean z, long j) {
        // The listener is cleared before cancel so that the previous fade's listener does not get
        // this cancel's end callback.
        view.animate().setListener(null).cancel();
        view.animate().alpha(z ? 1.0f : 0.0f).setDuration(j).setStartDelay(0L).setListener(new AnimatorFadeListener(z, view)).start();
    }
}
