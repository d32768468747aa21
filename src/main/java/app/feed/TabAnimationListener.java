/*
 * Passes each frame's animated value to the tab bar controller, which uses it as the icon's new
 * width and height.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Sizes the zooming tab icon at each step of its animation.
 */
public final class TabAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabBarController controller;
    public final ImageView icon;

    public TabAnimationListener(TabBarController controller, ImageView icon) {
        this.controller = controller;
        this.icon = icon;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would make this cast throw
        // ClassCastException.
        controller.setIconSize(icon, (Integer) animation.getAnimatedValue());
    }
}
