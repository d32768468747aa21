/*
 * Broadcast receiver that cancels a pending tooltip when a navigate-away broadcast arrives. If the
 * controller still holds a scheduled show-tooltip task, it removes that task from the dispatcher
 * and clears the field, so the tooltip never appears after the user has left.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class NavigateAwayListener implements ActionReceiver {
   public final WatchControlSeeMoreNuxController controller;

   public NavigateAwayListener(WatchControlSeeMoreNuxController controller) {
      this.controller = controller;
   }

   @Override
   public final void onReceive(Context context, Intent intent, BroadcastResult callback) {
      if (this.controller.showTooltipTask != null) {
         ((ActionDispatcher3)ServiceLocator2.getInstance(2, 8229, this.controller.injector)).removeCallbacks(this.controller.showTooltipTask);
         this.controller.showTooltipTask = null;
      }

   }
}
