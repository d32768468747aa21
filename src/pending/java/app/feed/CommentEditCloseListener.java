/*
 * Click listener that closes the fragment's comment edit view.
 */
package app.feed;

import android.view.View;

public final class CommentEditCloseListener implements View.OnClickListener {
    public final CommentEditFragment fragment;

    public CommentEditCloseListener(CommentEditFragment commentEditFragment) {
        this.fragment = commentEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // commentEditView must be non-null when the click arrives.
        this.fragment.commentEditView.close();
    }
}
