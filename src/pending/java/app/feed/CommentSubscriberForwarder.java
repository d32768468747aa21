/*
 * Forwards a comment-changed event to the subscriber's comment handler by passing the comment and
 * its feedback id to the static updateComment. Any event that is not a CommentChangedEvent fails
 * at the cast with a ClassCastException.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentSubscriberForwarder implements EventSubscriber {
  public final RootFeedbackEventSubscriber subscriber;

  public CommentSubscriberForwarder(RootFeedbackEventSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Object feedbackEvent) {
    CommentEvent commentChangedEvent = (CommentChangedEvent) feedbackEvent;
    CommentEventHandler commentEventHandler = this.subscriber.handler;
    GraphQLComment graphQLComment = commentChangedEvent.comment;
    String str = commentChangedEvent.feedbackId;
    CommentEventHandler.updateComment(commentEventHandler, graphQLComment, str);
  }
}
