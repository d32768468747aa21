/*
 * Forwards a comment-removed event along the same path used for changed comments. The removed
 * comment and its feedback id go to the handler's static updateComment, and any event that is not
 * a CommentRemovedEvent fails at the cast.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentSubscriberForwarderAlt implements EventSubscriber {
  public final RootFeedbackEventSubscriber subscriber;

  public CommentSubscriberForwarderAlt(RootFeedbackEventSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Object feedbackEvent) {
    CommentEvent removedEvent = (CommentRemovedEvent) feedbackEvent;
    CommentEventHandler commentEventHandler = this.subscriber.handler;
    GraphQLComment graphQLComment = removedEvent.comment;
    String str = removedEvent.feedbackId;
    CommentEventHandler.updateComment(commentEventHandler, graphQLComment, str);
  }
}
