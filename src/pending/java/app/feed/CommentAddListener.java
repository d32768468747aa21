/*
 * Handles a comment-added event for a root feedback subscriber. It first notes whether the story's
 * top-level comment list was empty, then adds the comment through the subscriber's handler. If the
 * list was empty, it posts a feedback state event with true for the story. Finally, if a comments
 * feed exists, it forwards the comment to that feed's publisher.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentAddListener implements EventSubscriber {

  public final RootFeedbackEventSubscriber subscriber;

  public CommentAddListener(RootFeedbackEventSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Object feedbackEvent) {
    // Stays false unless a story id and a top-level comment list both exist and that list is
    // empty. It is computed before addComment runs, so it reflects the state before the add.
    boolean flag = false;
    // Any event that is not a CommentAddedEvent fails here with a ClassCastException.
    CommentEvent commentAddedEvent = (CommentAddedEvent) feedbackEvent;
    RootFeedbackEventSubscriber rootFeedbackEventSubscriber = subscriber;
    if (rootFeedbackEventSubscriber.storyId != null) {
      GraphQLFeedback graphQLFeedback = rootFeedbackEventSubscriber.feedback;
      if (graphQLFeedback != null && graphQLFeedback.getTopLevelComments() != null) {
        flag = subscriber.feedback.getTopLevelComments().getModelList(264).isEmpty();
      }
    }

    GraphQLComment graphQLComment2 = commentAddedEvent.comment;
    subscriber.handler.addComment(graphQLComment2, commentAddedEvent.feedbackId);
    if (flag) {
      RootFeedbackEventSubscriber rootFeedbackEventSubscriber2 = subscriber;
      FeedbackStateEvent feedbackStateEvent = new FeedbackStateEvent(rootFeedbackEventSubscriber2.storyId, true);
      rootFeedbackEventSubscriber2.eventBus.post(feedbackStateEvent);
    }
    CommentsFeed commentsFeed = subscriber.commentsFeed;
    if (commentsFeed != null) {
      commentsFeed.publisher.onCommentAdded(graphQLComment2);
    }
  }
}
