/*
 * Delayed task, posted by WatchControlSeeMoreNuxController, that shows the see-more tooltip on an
 * anchor view. It shows the tooltip only when the anchor is non-null and currently shown, using
 * the callout style and the long hide timeout. It then unregisters the navigate-away receiver,
 * because no pending task is left for that receiver to cancel.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

public final class ShowTooltipRunnable implements Runnable {
   public final WatchControlSeeMoreNuxController controller;
   public final View anchorView;

   public ShowTooltipRunnable(WatchControlSeeMoreNuxController controller, View anchorView) {
      this.controller = controller;
      this.anchorView = anchorView;
   }

   @Override
   public final void run() {
      // The field is cleared before the visibility check, so the controller sees no pending task
      // even when the tooltip is skipped.
      this.controller.showTooltipTask = null;
      if (this.anchorView != null && this.anchorView.isShown()) {
         CalloutBuilder builder = CalloutFactory.newBuilder(this.anchorView.getContext());
         builder.setStyle(TooltipTheme.CALLOUT);
         builder.setHideTimeout(TooltipTimeout.LONG);
         builder.setTextResId(R.string.videohome_control_tooltip_title);
         builder.build(CallerContext.A09("WatchControlSeeMoreNUXController")).attach(this.anchorView);
         if (this.controller.navigateAwayReceiver != null) {
            this.controller.navigateAwayReceiver.unregister();
            this.controller.navigateAwayReceiver = null;
         }
      }

   }
}
