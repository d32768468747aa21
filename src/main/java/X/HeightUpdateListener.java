package X;

import android.animation.ValueAnimator;
import android.view.View;

/** Keeps the animated height free at the bottom of the view, so the sliding container covers none of it. */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (Integer) animator.getAnimatedValue());
    }
}
