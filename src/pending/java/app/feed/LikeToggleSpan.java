/*
 * Clickable span that marks its comment liked: a click copies the comment with liked and
 * likeUpdated set and reports the old and new comment to the comment's update listener, if any.
 * The empty updateDrawState drops ClickableSpan's default link color and underline.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LikeToggleSpan extends ClickableSpan {
    public final LiveComment feedUnit;

    public LikeToggleSpan(LiveComment liveComment) {
        this.feedUnit = liveComment;
    }

    public final void onClick(View view) {
        CommentBuilder commentBuilder = CommentBuilder.from(this.feedUnit);
        commentBuilder.liked = true;
        commentBuilder.likeUpdated = true;
        LiveComment updatedComment = commentBuilder.build();
        CommentUpdateListener commentUpdateListener = this.feedUnit.updateListener;
        if (commentUpdateListener != null) {
            commentUpdateListener.onCommentUpdated(this.feedUnit, updatedComment);
        }
    }

    public final void updateDrawState(TextPaint textPaint) {
    }
}
