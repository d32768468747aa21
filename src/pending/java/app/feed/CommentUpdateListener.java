/*
 * Handles a comment-updated event. A comment without feedback is only soft-reported. Otherwise the
 * comment is applied through the handler's updateComment. When a boolean flag on the root feedback
 * is set, the handler then starts a query keyed by the root feedback id. The result goes to a
 * CommentFetchCallback on the fetcher's executor.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.query.GQSQStringShapeQuery;

public final class CommentUpdateListener implements EventSubscriber {

  public final RootFeedbackEventSubscriber subscriber;

  public CommentUpdateListener(RootFeedbackEventSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Object feedbackEvent) {
    CommentEvent updatedEvent = (CommentUpdatedEvent) feedbackEvent;
    GraphQLComment graphQLComment = updatedEvent.comment;
    // A comment without feedback skips the update and the follow-up fetch entirely.
    if (graphQLComment.getFeedback() == null) {
      this.subscriber.logger.softReport("com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber", "Updated comment must have a non null feedback");
    } else {
      CommentEventHandler commentEventHandler = this.subscriber.handler;
      String str = updatedEvent.feedbackId;
      CommentEventHandler.updateComment(commentEventHandler, updatedEvent.comment, str);
      RootFeedbackEventSubscriber rootFeedbackEventSubscriber = commentEventHandler.subscriber;
      if (rootFeedbackEventSubscriber.feedback.getBooleanValue(-1267326662, 58)) {
        RootFeedbackEventSubscriber rootFeedbackEventSubscriber2 = commentEventHandler.subscriber;
        CommentFetcher query = rootFeedbackEventSubscriber2.fetcher;
        String feedbackId = rootFeedbackEventSubscriber2.feedback.getId();
        // The query's only string variable is the root feedback id. The returned future is wired
        // to the callback, which runs on query.executor.
        GQSQStringShapeQuery queryString = new GQSQStringShapeQuery(2);
        queryString.addStringVariable(feedbackId, 49);
        GraphQLRequest2 graphRequest = GraphQLRequest2.create(queryString);
        FutureCallbacks.addCallback(
            query.queryExecutor.start(graphRequest), new CommentFetchCallback(query), query.executor);
      }
    }
  }
}
