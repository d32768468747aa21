package app.feed;

import android.animation.Animator;
import android.view.View;

/** Slides a view in from the right edge of the screen. */
public final class SlidingAnimator {
    public static final long DURATION_MS = 250;

    private SlidingAnimator() {
    }

    public static void animate(View view, Animator.AnimatorListener listener) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(width);
        view.animate().translationX(0).setDuration(DURATION_MS).setListener(listener).start();
    }
}
