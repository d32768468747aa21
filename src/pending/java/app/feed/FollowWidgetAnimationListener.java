/*
 * Chains the follow widget's animation. When an animation ends, a FollowWidgetDelayedRunnable is
 * posted one second later through a new Handler bound to the calling thread's Looper, and that
 * runnable restarts the widget's followAnimation on followView. Start and repeat events are
 * ignored.
 */
package app.feed;

import android.os.Handler;
import android.view.animation.Animation;

import com.facebook.lasso.feed.views.KototoroFollowWidget;

public final class FollowWidgetAnimationListener implements Animation.AnimationListener {
    public final KototoroFollowWidget widget;

    public FollowWidgetAnimationListener(KototoroFollowWidget widget) {
        this.widget = widget;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        FollowWidgetDelayedRunnable runnable = new FollowWidgetDelayedRunnable(this);
        new Handler().postDelayed(runnable, 1000L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
