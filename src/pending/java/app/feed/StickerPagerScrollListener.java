/*
 * Tells the sticker tray's scroll handler when the pager starts a drag and when scrolling comes to
 * rest.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerPagerScrollListener extends ScrollListenerBase {
   public final StickerTray host;

   public StickerPagerScrollListener(StickerTray host) {
      this.host = host;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView view, int newState) {
      // 1 and 0 are RecyclerView's dragging and idle states; the settling state (2) triggers
      // neither call.
      if (newState == 1) {
         this.host.scrollHandler.onScrollStarted();
      } else {
         if (newState == 0) {
            this.host.scrollHandler.onScrollStopped();
         }

      }
   }
}
