/*
 * Hooked to a SimplePopoverView's enter animation; only the end callback acts, and the start and
 * repeat callbacks do nothing.
 */
package app.feed;

import android.view.animation.Animation;

/** Clears the popover's entering flag when its enter animation ends. */
public final class PopoverEnterAnimationListener implements Animation.AnimationListener {
    public final SimplePopoverView view;

    public PopoverEnterAnimationListener(SimplePopoverView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Repeats leave the flag set; only the final end of the animation clears it.
        view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
