/*
 * Handles a comment-deleted event. It first decides whether the deleted comment was the story's
 * only top-level comment and, if so, posts a feedback state event with false. It then logs the
 * deletion and removes the comment from the feedback named by the event's feedback id, falling
 * back to the root feedback. A nested result is merged into the root. If the loader exists and is
 * enabled, its cached story is rewritten. The updater then applies the new feedback, and a
 * CommentInsertedEvent may be posted for the deleted comment's placeholder.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentDeletedListener implements EventSubscriber {

  public final RootFeedbackEventSubscriber subscriber;

  public CommentDeletedListener(RootFeedbackEventSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onEvent(Object commentDeletedEvent) {
    CommentDeletedEvent deletedEvent = (CommentDeletedEvent) commentDeletedEvent;
    RootFeedbackEventSubscriber subscriber = this.subscriber;
    String storyId = subscriber.storyId;
    // Any failing check in the condition below clears this flag. For example, a list of size 1
    // holding id X with deleted comment X keeps it true. A list of size 2, or of size 1 holding id
    // Y, clears it.
    boolean lastCommentDeleted = true;
    GraphQLFeedback feedback;
    GraphQLComment graphQLComment;
    // True only when the deleted comment is the single remaining top-level comment
    if (storyId == null
        || (feedback = subscriber.feedback) == null
        || feedback.getTopLevelComments() == null
        || this.subscriber.feedback.getTopLevelComments().getModelList(264).size() != 1
        || (graphQLComment = ((CommentEvent) deletedEvent).comment) == null
        || !StringUtil.areEqual(
            graphQLComment.getId(),
            ((GraphQLComment) this.subscriber.feedback.getTopLevelComments().getModelList(264).get(0))
                .getId())) {
      lastCommentDeleted = false;
    }
    if (lastCommentDeleted) {
      RootFeedbackEventSubscriber subscriber2 = this.subscriber;
      FeedbackStateEvent event = new FeedbackStateEvent(subscriber2.storyId, false);
      subscriber2.eventBus.post(event);
    }
    // The log runs after the state event and before any feedback is changed.
    LoggingHandle.log(deletedEvent.trackingData, "DELETE_COMMENT_EVENT_POSTED");
    CommentEventHandler commentEventHandler = this.subscriber.handler;
    String str2 = deletedEvent.feedbackId;
    // Stays null when the event has no feedback id or no feedback matches it. In that case the
    // root feedback is edited, no merge happens, and the inserted event later carries a null id.
    GraphQLFeedback graphQLFeedback = null;
    if (str2 != null) {
      graphQLFeedback = ActorNameUtils.findFeedbackById(commentEventHandler.subscriber.feedback, str2);
    }
    GraphQLFeedback graphQLFeedback2 = graphQLFeedback;
    if (graphQLFeedback2 == null) {
      graphQLFeedback2 = commentEventHandler.subscriber.feedback;
    }
    // Nothing below runs when neither a matching feedback nor a root feedback exists.
    if (graphQLFeedback2 != null) {
      GraphQLFeedback feedbackWithCommentRemoved =
          commentEventHandler.subscriber.feedbackMutator.removeComment(
              graphQLFeedback2, ((CommentEvent) deletedEvent).comment);
      // Only a nested match needs merging back into the root. A removal made directly on the root
      // feedback is already the root.
      if (graphQLFeedback != null) {
        RootFeedbackEventSubscriber subscriber3 = commentEventHandler.subscriber;
        GraphQLFeedback rootFeedback = subscriber3.feedback;
        if (rootFeedback != null) {
          feedbackWithCommentRemoved =
              subscriber3.feedbackMutator.mergeFeedback(rootFeedback, feedbackWithCommentRemoved);
        }
      }
      RootFeedbackEventSubscriber rootFeedbackEventSubscriber = commentEventHandler.subscriber;
      FeedbackLoader feedbackLoader = rootFeedbackEventSubscriber.loader;
      // The loader's cached story is rewritten only when a loader exists and loaderDisabled is
      // false. Its model is cast to GraphQLFeedback before the comment is removed from it.
      if (feedbackLoader != null && !rootFeedbackEventSubscriber.loaderDisabled) {
        GraphQLComment removedComment = ((CommentEvent) deletedEvent).comment;
        StoryHolder feedProps = feedbackLoader.feedback;
        if (feedProps != null) {
          StoryHolder newFeedProps =
              feedbackLoader.feedback =
                  feedProps.copyWith(
                      feedbackLoader.mediaCache.removeComment(
                          (GraphQLFeedback) feedProps.model, removedComment));
          feedbackLoader.esd.update(newFeedProps, true);
        }
      }
      // The updater receives either the merged root or the directly edited feedback.
      commentEventHandler.subscriber.feedbackUpdater.apply(feedbackWithCommentRemoved);
      GraphQLComment graphQLComment3 = ((CommentEvent) deletedEvent).comment;
      if (graphQLComment3 != null) {
        boolean hasPlaceholder;
        // The placeholder is reinserted only when the ranking check on the feedback's important
        // reactors passes. The deleted comment must also have child comments, its own feedback
        // must count above zero comments, and it must carry a placeholder comment.
        if (RankingConfig.isEnabled(graphQLFeedback2.getImportantReactors())
            && graphQLComment3.getChildCommentCount() > 0
            && ActorNameUtils.getCommentCount(graphQLComment3.getFeedback()) > 0) {
          hasPlaceholder = graphQLComment3.getPlaceholderComment() != null;
        } else {
          hasPlaceholder = false;
        }
        if (hasPlaceholder) {
          GraphQLComment insertedComment = graphQLComment3.getPlaceholderComment();
          // The event carries the nested feedback's id, or null when the root feedback was used.
          CommentInsertedEvent insertedEvent =
              new CommentInsertedEvent(
                  insertedComment,
                  deletedEvent.callerContext,
                  graphQLFeedback2,
                  graphQLFeedback != null ? graphQLFeedback.getId() : null);
          commentEventHandler.subscriber.eventBus.post(insertedEvent);
        }
      }
    }
  }
}
