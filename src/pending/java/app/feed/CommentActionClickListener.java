/*
 * Deletes a comment when its view is clicked, through the action handler of the fragment's
 * composer presenter, with a new logging handle. In reply mode the comment's own feedback is
 * passed; otherwise the parent's feedback is passed.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentActionClickListener implements View.OnClickListener {

    public final CommentContext host;
    public final GraphQLComment comment;

    public CommentActionClickListener(CommentContext ctx, GraphQLComment comment) {
        this.host = ctx;
        this.comment = comment;
    }

    @Override
    public final void onClick(View v) {
        Object loggerObj = ServiceLocator2.getService(45, 17363, host.fragment.scope);
        LoggingProvider loggingProvider = (LoggingProvider) loggerObj;
        // The handle is created before the mode check, so a click on a comment without a parent
        // still creates one.
        LoggingHandle logHandle = loggingProvider.createHandle(Constants.COMMENT_ACTION_LOGGING);

        CommentActionHandler actionHandler;
        if (FeedbackFragment.isReplyMode(host.fragment)) {
            actionHandler = host.fragment.commentsHelper.composerPresenter.actionHandler;
            actionHandler.deleteComment(comment, comment.getFeedback(), null, null, logHandle);
        } else {
            // Outside reply mode a comment with no parent is not deleted, because there is no
            // parent feedback to pass.
            if (comment.getParent() == null) {
                return;
            }
            actionHandler = host.fragment.commentsHelper.composerPresenter.actionHandler;
            actionHandler.deleteComment(comment, comment.getParent().getFeedback(), null, null, logHandle);
        }
    }
}
