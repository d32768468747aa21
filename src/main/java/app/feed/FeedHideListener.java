/*
 * Refreshes the owning fragment's feed, passing false, each time onHide is called.
 */
package app.feed;

public final class FeedHideListener implements RefreshListenerBase {
   public final VideoFeedFragment fragment;

   public FeedHideListener(VideoFeedFragment feed) {
      this.fragment = feed;
   }

   @Override
   public final void onHide() {
      this.fragment.refreshFeed(false);
   }
}
