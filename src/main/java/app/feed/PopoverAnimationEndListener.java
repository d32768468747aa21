/*
 * Animation listener that reports the end of an animation to the host ProfileListFragment's
 * listener. The listener field is read when the animation ends, not when this object is
 * constructed.
 */
package app.feed;

import android.view.animation.Animation;

public class PopoverAnimationEndListener extends AnimationListenerAdapter {

    public final ProfileListFragment host;

    public PopoverAnimationEndListener(final ProfileListFragment profileListFragment) {
        host = profileListFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.listener.onAnimationFinished();
    }
}
