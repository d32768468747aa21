/*
 * Runs the pager's initial fetch once the posted delay has passed.
 */
package app.feed;

import com.google.common.base.Preconditions;

/** Issues the up-next query after the configured delay. */
public final class UpNextFetchRunnable implements Runnable {
  public final UpNextDataController upNext;

  public UpNextFetchRunnable(UpNextDataController upNext) {
    this.upNext = upNext;
  }

  @Override
  public final void run() {
    // Returns early while shouldSkipFetch blocks; otherwise the pager must be set, which holds
    // because cancelPendingFetch always runs before detachPager nulls it.
    if (UpNextDataController.shouldSkipFetch(upNext)) {
      return;
    }
    StoryPager pager = upNext.pager;
    Preconditions.checkNotNull(pager);
    pager.fetch(1, null /* cachingReference */);
  }
}
