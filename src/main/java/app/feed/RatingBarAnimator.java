/*
 * Rating n maps to child n − 1, and ratings outside 1..childCount touch no star.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a rating bar's stars: the star under the finger grows, and when a rating is set the
 * chosen stars pop one after another.
 */
public final class RatingBarAnimator implements RatingListener {
    private static final float HOVER_SCALE = 1.3f;
    private final ViewGroup bar;

    public RatingBarAnimator(ViewGroup bar) {
        this.bar = bar;
    }

    @Override
    public void onHoverRatingChanged(int previousRating, int rating) {
        // Restores the previous star first, so only one stays enlarged: hovering 2 then 3 shrinks
        // child 1 and grows child 2.
        if (previousRating > 0 && previousRating <= bar.getChildCount()) {
            bar.getChildAt(previousRating - 1).animate().scaleX(1f).scaleY(1f).setDuration(100);
        }
        if (rating > 0 && rating <= bar.getChildCount()) {
            bar.getChildAt(rating - 1).animate().scaleX(HOVER_SCALE).scaleY(HOVER_SCALE).setDuration(100);
        }
    }

    @Override
    public void onRatingSet(int rating) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View star = bar.getChildAt(i);
            // Cancel and snap to scale 1 so that each pop starts from rest.
            star.animate().cancel();
            star.setScaleX(1f);
            star.setScaleY(1f);
            if (i < rating) {
                // Staggered by 50 ms per index: rating 3 pops stars at 0, 50 and 100 ms.
                star.animate().scaleX(HOVER_SCALE).scaleY(HOVER_SCALE).setStartDelay(50L * i).setDuration(120)
                        .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(120));
            }
        }
    }
}
