/*
 * Makes the click plugin's control view visible again once an animation ends. An adapter also
 * calls onAnimationEnd after a cancel.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final VideoClickPlugin plugin;

    public VisibilityAnimatorListener(VideoClickPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        plugin.controlView.setVisibility(View.VISIBLE);
    }
}
