/*
 * Animation listener for FadeOutRunnable2's fade. When the animation ends, it sets the fragment's
 * fadeOutView to visibility 8, which is View.GONE; its start and repeat callbacks do nothing.
 */
package app.feed;

import android.view.animation.Animation;

public final class HideOnAnimationEndListener3 implements Animation.AnimationListener {
    public final FriendFinderAddFriendsFragment fragment;

    public HideOnAnimationEndListener3(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.fadeOutView.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
