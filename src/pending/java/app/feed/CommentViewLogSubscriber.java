/*
 * On each comment view event, logs the viewed comment through the shared feedback logger and then
 * records a VIEWING_COMMENTS analytics event.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;

public final class CommentViewLogSubscriber implements EventSubscriber {
   public final RootFeedbackEventSubscriber subscriber;

   public CommentViewLogSubscriber(RootFeedbackEventSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void onEvent(Object event) {
      // Events that are not ViewCommentEvent fail this cast.
      ViewCommentEvent viewEvent = (ViewCommentEvent) event;
      this.subscriber.feedbackLogger.logCommentView(viewEvent.comment);
      this.subscriber.feedbackLogger.analytics.logEvent(FeedbackEventType.VIEWING_COMMENTS, "Viewing_Comments");
   }
}
