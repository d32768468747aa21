/*
 * When the edit animation ends, collapses the tagging panel, marks focus as pending and posts
 * CommentEditFocusRunnable on the root view 100 ms later.
 */
package app.feed;

import android.view.animation.Animation;

public final class CommentEditAnimationListener extends AnimationListenerAdapter {
    public final CommentEditFragment fragment;

    public CommentEditAnimationListener(CommentEditFragment commentEditFragment) {
        this.fragment = commentEditFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.taggingPanel.collapse();
        CommentEditFragment commentEditFragment = this.fragment;
        // focusPending is set before posting because the runnable only acts while it is true.
        commentEditFragment.focusPending = true;
        commentEditFragment.rootView.postDelayed(new CommentEditFocusRunnable(commentEditFragment), 100);
    }
}
