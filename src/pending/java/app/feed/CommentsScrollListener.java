/*
 * Scroll listener that hides the comments controller's new-comments pill whenever a scroll leaves
 * the list at its end.
 */
package app.feed;

public final class CommentsScrollListener extends ScrollListener {
    public final CommentsController controller;

    public CommentsScrollListener(CommentsController commentsController) {
        this.controller = commentsController;
    }

    @Override
    public final void onScrolled(RecyclerViewHolder recyclerViewHolder, int i, int i2, int i3) {
        LayoutState recyclerLayoutState = this.controller.pendingBatch.layoutState;
        // A missing layout state counts as scrolled to the end, so the pill is hidden in that case
        // too.
        if (recyclerLayoutState == null ? true : recyclerLayoutState.isScrolledToEnd()) {
            this.controller.hideNewCommentsPill();
        }
    }
}
