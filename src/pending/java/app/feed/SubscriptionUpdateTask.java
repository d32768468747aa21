/*
 * Rewires every loader of the store to the store's listener and the given tag, sets its pending
 * text from the feedback id when feedback exists, and refreshes it.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;
import com.facebook.graphql.model.GraphQLFeedback;

import java.util.List;

public final class SubscriptionUpdateTask implements Runnable {
  public final LiveEventsStore store;
  public final String tag;
  public final long timestamp;

  public SubscriptionUpdateTask(LiveEventsStore store, String tag, long timestamp) {
    this.store = store;
    this.tag = tag;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {

    for (LiveEventListLoader loader : (List<LiveEventListLoader>) this.store.loaders) {
      loader.setListener(this.store.storeListener);
      loader.setSource(this.tag);
      GraphQLFeedback feedback = this.store.feedback;
      String feedbackId = feedback == null ? "" : feedback.getFeedbackId();
      loader.pendingText = feedbackId;
      synchronized (loader) {
      }

      // The refresh comes last, after the listener, source and pending text have been assigned.
      loader.refresh();
    }
  }
}
