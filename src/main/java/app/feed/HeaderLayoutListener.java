/*
 * On each global layout with no current view holder, takes the holder at adapter position 0 and
 * resumes playback if the fragment is resumed. A null lookup leaves the field empty, so the next
 * layout tries again.
 */
package app.feed;

import android.view.ViewTreeObserver;

public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final VideoFeedFragment fragment;

   public HeaderLayoutListener(VideoFeedFragment feed) {
      this.fragment = feed;
   }

   @Override
   public final void onGlobalLayout() {
      VideoFeedFragment feed = this.fragment;
      if (feed.currentViewHolder == null) {
         feed.currentViewHolder = (FeedState)feed.feedRecyclerView.findViewHolderForAdapterPosition(0);
         VideoFeedFragment latest = this.fragment;
         if (latest.isResumed) {
            latest.resumePlayback();
         }
      }
   }
}
