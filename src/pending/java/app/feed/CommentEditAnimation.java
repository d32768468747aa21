/*
 * An Animation that only keeps a reference to the comment edit fragment and overrides no animation
 * behaviour.
 */
package app.feed;

import android.view.animation.Animation;

public final class CommentEditAnimation extends Animation {
    public final CommentEditFragment fragment;

    public CommentEditAnimation(CommentEditFragment commentEditFragment) {
        this.fragment = commentEditFragment;
    }
}
