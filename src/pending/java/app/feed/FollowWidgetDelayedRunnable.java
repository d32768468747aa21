/*
 * Runs after the one-second delay set by FollowWidgetAnimationListener and starts the widget's
 * followAnimation on its followView through ViewAnimations. The widget is read from the owning
 * listener at run time, not when the runnable is created.
 */
package app.feed;

import com.facebook.lasso.feed.views.KototoroFollowWidget;

public final class FollowWidgetDelayedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.lasso.feed.views.KototoroFollowWidget$2$1";
    public final FollowWidgetAnimationListener owner;

    public FollowWidgetDelayedRunnable (final FollowWidgetAnimationListener followWidgetAnimationListener)
    {
        super();
        this.owner = followWidgetAnimationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KototoroFollowWidget kototoroFollowWidget;
        ViewAnimations.startAnimation(
            (kototoroFollowWidget = this.owner.widget).followView,
            kototoroFollowWidget.followAnimation
        );
    }
}
