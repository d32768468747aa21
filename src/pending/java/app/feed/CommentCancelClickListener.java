/*
 * Click listener for the cancel control: forwards every click to the shared comment controller as
 * action ORDINAL_0, whichever view was clicked.
 */
package app.feed;

import android.view.View;

public final class CommentCancelClickListener implements View.OnClickListener {
    public final LiveEventCommentController composer;

    public CommentCancelClickListener(LiveEventCommentController liveEventCommentController) {
        this.composer = liveEventCommentController;
    }

    @Override
    public final void onClick(View view) {
        this.composer.handleCommentAction(Constants.ORDINAL_0);
    }
}
