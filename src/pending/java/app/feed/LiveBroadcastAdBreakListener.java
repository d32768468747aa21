/*
 * Reacts to live broadcast status changes for ad breaks. When a broadcast reports LIVE_STOPPED, it
 * posts a BroadcastEndedRunnable and removes that broadcast's ad break from the commercial break
 * tracker by id. onBroadcastEnded only posts the runnable, without the removal. Services are
 * looked up through the tracker reference's scoped provider.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** {@link LiveBroadcastListener} that makes sure we unload ads from the closed broadcast. */
public final class LiveBroadcastAdBreakListener implements LiveBroadcastListener {
  public final AdBreakTrackerRef tracker;

  public LiveBroadcastAdBreakListener(AdBreakTrackerRef tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onBroadcastStatusChanged(
      String broadcastId,
      GraphQLVideoBroadcastStatus status,
      GSTModelShape1S0000000 debugInfo) {
    // Any other status is ignored.
    if (status == GraphQLVideoBroadcastStatus.LIVE_STOPPED) {
      ((TaskPoster) ServiceLocator2.getInstance(2, 8229, tracker.scopedProvider)).post(new BroadcastEndedRunnable(this, broadcastId));
      ((CommercialBreakInfoTracker) ServiceLocator2.getInstance(0, 34116, tracker.scopedProvider)).removeAdBreak(broadcastId);
    }
  }

  @Override
  public final void onBroadcastEnded(String broadcastId) {
    ((TaskPoster) ServiceLocator2.getInstance(2, 8229, tracker.scopedProvider)).post(new BroadcastEndedRunnable(this, broadcastId));
  }
}
