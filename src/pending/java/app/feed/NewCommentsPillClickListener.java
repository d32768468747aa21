/*
 * Click handler for the new-comments pill: it hides the pill, then, if the controller holds both a
 * pending comment and a pending batch, shows that comment through the batch's publisher and logs
 * the tap to the comments funnel.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;

public final class NewCommentsPillClickListener implements View.OnClickListener {
    public final CommentsController controller;

    public NewCommentsPillClickListener(CommentsController commentsController) {
        this.controller = commentsController;
    }

    @Override
    public final void onClick(View view) {
        // The pill is hidden even when there is no comment or batch to show.
        this.controller.hideNewCommentsPill();
        CommentsController commentsController = this.controller;
        GraphQLComment graphQLComment = commentsController.pendingComment;
        if (graphQLComment != null) {
            PendingStoryBatch pendingStoryBatch = commentsController.pendingBatch;
            if (pendingStoryBatch != null) {
                String commentId = graphQLComment.ADw();
                pendingStoryBatch.publisher.showComment(commentId);
                this.controller.funnelLogger.appendAction(AnalyticsEvent7.COMMENTS_FUNNEL, "funnel_logging_new_comments_pill_tapped");
            }
        }
    }
}
