package app.feed;

import android.view.animation.Animation;

/** Tells the flyout it is open once its enter animation ends. */
public class PopoverAnimationEndListener implements Animation.AnimationListener {
    public final UfiPopoverCallbacks flyout;

    public PopoverAnimationEndListener(UfiPopoverCallbacks flyout) {
        this.flyout = flyout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flyout.onOpened();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
