/*
 * Completes the fade started by FadeOutRunnable: when the animation ends, the NUX view is set to
 * GONE so it no longer takes up layout space.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener2 extends AnimatorListenerAdapter {

    public final FadeOutRunnable parent;

    public HideOnAnimationEndListener2(FadeOutRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is read again through the parent chain at the end rather than captured earlier;
        // if it is null by then, nothing is done.
        View aniView = parent.viewHolder.controller.nuxView;
        if (aniView != null) {
            aniView.setVisibility(View.GONE);
        }
    }
}
