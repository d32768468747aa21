/*
 * Keeps the floating popup pinned to scrolling content by shifting the launcher's offsets by each
 * scroll delta and updating the popup at the size fixed at construction.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class PopupScrollListener extends ScrollListenerBase {
   public final DelightsFloatingLauncher launcher;
   public final int width;
   public final int height;

   public PopupScrollListener(DelightsFloatingLauncher launcher, int width, int height) {
      this.launcher = launcher;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (this.launcher.popupWindow != null) {
         DelightsFloatingLauncher floatingLauncher = this.launcher;
         // Offsets move opposite to the scroll; e.g. dy 30 moves offsetY from 700 to 670,
         // following the content upward.
         floatingLauncher.offsetX -= dx;
         floatingLauncher.offsetY -= dy;
         DelightsFloatingLauncher.updatePopup(this.launcher);
         this.launcher.popupWindow.update(this.launcher.offsetX, this.launcher.offsetY, this.width, this.height);
      }

   }
}
