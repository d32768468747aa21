/*
 * Holds one flag, which setWaitingForNewStories pushes in and populateState copies into
 * ClientState.mIsWaitingForNewStories before clearing mIsDirty. isRequestedBy only checks for the
 * WAITING_FOR_NEW_STORIES key. refresh does nothing because the value is never polled.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/** Publishes whether the feed is waiting for new stories. */
@ApplicationScoped
public final class NewStoriesWaitingTracker implements ClientStateSource {
  public static volatile NewStoriesWaitingTracker sInstance;

  @Override // ClientStateSource
  public final synchronized void populateState(final ClientState clientState) {
    final boolean isWaiting = mWaitingForNewStories;
    synchronized (clientState) {
      clientState.mIsWaitingForNewStories = isWaiting;
    }
    mIsDirty = false;
  }

  @Override // ClientStateSource
  public final synchronized boolean isDirty() {
    return mIsDirty;
  }

  @Override // ClientStateSource
  public final boolean isRequestedBy(final ClientStateRequest clientStateRequest) {
    return clientStateRequest.mRequestedKeys.contains("WAITING_FOR_NEW_STORIES");
  }

  @Override // ClientStateSource
  public final void refresh() {}

  public final synchronized void setWaitingForNewStories(final boolean isWaiting) {
    // Setting the current value again leaves mIsDirty unchanged, so only real changes get
    // republished.
    if (isWaiting != mWaitingForNewStories) {
      mWaitingForNewStories = isWaiting;
      mIsDirty = true;
    }
  }

  public boolean mIsDirty;
  public boolean mWaitingForNewStories;
}
