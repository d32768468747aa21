/*
 * Event subscriber tied to the root feedback subscriber; its onEvent acts only when that
 * subscriber has a pending state, and the event itself is never read.
 */
package app.feed;

import com.facebook.feedback.comments.events.manager.RootFeedbackEventSubscriber;

public final class PendingStateSubscriber implements EventSubscriber {
   public final RootFeedbackEventSubscriber subscriber;

   public PendingStateSubscriber(RootFeedbackEventSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void onEvent(Object event) {
      if (this.subscriber.pendingState != null) {
         throw null;
      }
   }
}
