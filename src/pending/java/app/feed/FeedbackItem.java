/*
 * Pairs one comment item with the comment state shared by a list of rows.
 */
package app.feed;

public final class FeedbackItem {
    public final CommentState feedModel;
    public final CommentItem item;

    public FeedbackItem(CommentState threadInfo, CommentItem commentItem) {
        this.feedModel = threadInfo;
        this.item = commentItem;
    }
}
