/*
 * Moves the product panel vertically as a float animator runs, adding to the view's Y the change
 * in animated value since the previous frame.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewSlideListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The first frame is measured from 0, so going from 0 to 12.5 moves the view down by 12.5
     * pixels.
     */
    public float lastOffset = 0f;
    public final ShopAndBrowseController controller;


    public ViewSlideListener(ShopAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShopAndBrowseController controller = this.controller;
        float newOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float delta = newOffset - lastOffset;

        View view = controller.view;
        view.setY(view.getY() + delta);
        // invalidate asks for a redraw at the new position.
        controller.view.invalidate();
        lastOffset = ((Float)valueAnimator.getAnimatedValue()).floatValue();
    }
}
