/*
 * Starts comment loading for a store that has both feedback and a video id. It first runs a fetch
 * with the store's session, listener, pagination, replay and mode settings. It then builds a
 * comment subscriber chosen by subscription mode, subscribes it to the video and adds it to the
 * store's listeners. Mode 0 takes a subscriber from the factory's provider. Mode 1 builds a
 * streaming comments model and, for moderators, also obtains a moderation subscription. Any other
 * mode returns after the fetch without subscribing.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveEventsStore;
import com.facebook.facecast.display.liveevent.store.LiveStreamingCommentsModel;
import com.facebook.inject.APAProviderShape0S0000000;

public final class ModelSetupTask implements Runnable {
  public final LiveEventsStore store;

  public ModelSetupTask(LiveEventsStore store) {
    this.store = store;
  }

  @Override
  public final void run() {

    LiveEventsStore store = this.store;
    if (store.feedback == null) return;
    if (store.videoId == null) return;

    ((MillisClock) ServiceLocator2.get(3, 26049, store.serviceHolder)).now();
    ScopedProvider2 serviceHolder = store.serviceHolder;
    ((LiveCommentsFetcher) ServiceLocator2.get(4, 34353, serviceHolder)).fetch(
        store.sessionContext, store.storeListener, store.pagination, store.isReplay, store.videoId,
        store.feedback, store.subscriptionMode,
        ((FeatureFlags13) ServiceLocator2.get(12, 16984, serviceHolder)).isEnabled(store.featureKey));

    // Both fields are checked again after the fetch; if either is null by now, no subscriber is
    // created.
    if (store.feedback == null) return;
    if (store.videoId == null) return;

    switch (store.subscriptionMode.intValue()) {
      case 0:
        store.commentsSubscriber = (LiveCommentsSubscriber) store.factory.subscriberProvider.get();
        break;
      case 1: {
        LiveCommentsFactory factory = store.factory;
        // The feature flag is read again here and passed to the streaming model's constructor.
        boolean isFeatureEnabled = ((FeatureFlags13) ServiceLocator2.get(12, 16984, store.serviceHolder))
            .isEnabled(store.featureKey);
        APAProviderShape0S0000000 provider = factory.provider;
        store.commentsSubscriber = new LiveStreamingCommentsModel(provider, false, isFeatureEnabled);
        if (ModeratorPermissions.isModerator(store.factory.permissions)) {
          store.moderationSubscription = (LiveModerationSubscription) ServiceLocator2.get(0, 34355,
              store.factory.serviceHolder);
        }
        break;
      }
      default:
        // An unknown mode leaves commentsSubscriber untouched and skips both subscribing and
        // registration.
        return;
    }

    LiveEventsModel commentsSubscriber = store.commentsSubscriber;
    if (commentsSubscriber != null) {
      commentsSubscriber.subscribe(store.videoId, store.feedback, store.storeListener);
    }
    store.listeners.add(store.commentsSubscriber);
  }
}
