/*
 * Handles a live comment event by building a feedback object from the store's viewer context,
 * feedback id and the comment, and applying it through the feedback updater. For a non-duplicate
 * comment, it also adds the comment to the comments controller, passes it to the live comment
 * handler and logs a live comment.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class LiveCommentSubscriber implements EventSubscriber {
   public final RootFeedbackEventSubscriber subscriber;

   public LiveCommentSubscriber(RootFeedbackEventSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void onEvent(Object event) {
      GraphQLComment comment = ((LiveCommentEvent) event).comment;
      // Duplicate status is taken before the feedback update is applied, and it gates only the
      // controller, handler and logging steps.
      boolean isDuplicate = CommentUtils.isDuplicate(this.subscriber.feedbackId, comment);
      CommentStore commentStore = this.subscriber.commentStore;
      GraphQLFeedback feedback = FeedbackHelper.buildFeedback(commentStore.subscriber.viewerContext, commentStore.subscriber.feedbackId, comment, ComponentTypes.COMMENT_TYPE, ComponentTypes.FEEDBACK_TYPE);
      commentStore.subscriber.feedbackUpdater.apply(feedback);
      if (this.subscriber.commentsController != null && this.subscriber.liveCommentHandler != null && !isDuplicate) {
         this.subscriber.commentsController.addComment(comment);
         this.subscriber.liveCommentHandler.handle(comment);
         ((LiveCommentLogger)ServiceLocator2.get(1, 41985, this.subscriber.context)).log("live_comment");
      }

   }
}
