/*
 * Handles a comment update event by writing the new data into the shared comment store. For a
 * non-duplicate comment, it also pushes the comment to the comments controller and the live
 * comment handler and logs a live comment.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentUpdateSubscriber implements EventSubscriber {
   public final RootFeedbackEventSubscriber subscriber;

   public CommentUpdateSubscriber(RootFeedbackEventSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void onEvent(Object event) {
      CommentEvent updateEvent = (CommentUpdateEvent) event;
      GraphQLComment comment = updateEvent.comment;
      // The duplicate check is taken before the store is updated, and it gates only the
      // live-comment path, not the store write.
      boolean isDuplicate = CommentUtils.isDuplicate(this.subscriber.feedbackId, comment);
      this.subscriber.commentStore.updateComment(comment, updateEvent.updateData);
      if (this.subscriber.commentsController != null && this.subscriber.liveCommentHandler != null && !isDuplicate) {
         this.subscriber.commentsController.addComment(comment);
         this.subscriber.liveCommentHandler.handle(comment);
         ((LiveCommentLogger)ServiceLocator2.get(1, 41985, this.subscriber.context)).log("live_comment");
      }

   }
}
