/*
 * When a video comment is shown, tells the popover fragment that comments changed, then raises the
 * comment button's count by the adapter's addedCount. The counter is advanced in place and the new
 * total is written to the label.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.lasso.comments.CommentsPopoverFragment;
import com.facebook.lasso.feed.views.FeedWidgetLabel;

public final class VideoCommentListener implements CommentCountListener {
    public final CommentsFragment commentsFragment;

    @Override
    public final void onVideoCommentShown() {
        CommentsPopoverFragment commentsPopoverFragment = this.commentsFragment.popoverHost.fragment;
        commentsPopoverFragment.onCommentsChanged();
        CommentButtonBinder binder = commentsPopoverFragment.commentButtonBinder;
        if (binder != null) {
            // addedCount is read from the comments fragment the popover holds, not from this
            // listener's own fragment field.
            int i = commentsPopoverFragment.commentsFragment.adapter.addedCount;
            FeedWidgetLabel feedWidgetLabel = binder.label;
            // The counter is advanced only when a label exists; with no binder or no label, only
            // onCommentsChanged runs.
            if (feedWidgetLabel != null) {
                // The compound assignment both stores and passes the new total: a count of 5 with
                // addedCount 2 stores and shows 7.
                feedWidgetLabel.setCount(binder.counter.count += i, R.string.kototoro_video_comment_text);
            }
        }
    }

    public VideoCommentListener(CommentsFragment fragment) {
        this.commentsFragment = fragment;
    }
}
