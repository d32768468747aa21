/*
 * Runnable that fades the add-friends fragment's fadeOutView from fully opaque to transparent over
 * 1000 ms, then hides it through HideOnAnimationEndListener3. Nothing happens unless both
 * fadeOutView and fadeOutAnchor are non-null when it runs.
 */
package app.feed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeOutRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.growth.friendfinder.FriendFinderAddFriendsFragment$8";
    public final FriendFinderAddFriendsFragment fragment;

    public FadeOutRunnable2(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment) {
        this.fragment = friendFinderAddFriendsFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.fadeOutView != null && this.fragment.fadeOutAnchor != null) {
            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000L);
            alphaAnimation.setAnimationListener(new HideOnAnimationEndListener3(this.fragment));
            this.fragment.fadeOutView.startAnimation(alphaAnimation);
        }
    }
}
