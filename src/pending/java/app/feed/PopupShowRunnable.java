/*
 * Deferred task that shows the launcher's popup at the launcher's current offsets relative to the
 * given view; it does nothing if the popup no longer exists.
 */
package app.feed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupShowRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.delights.mle.launcher.DelightsMLEFloatingLauncher$3";
   public final DelightsFloatingLauncher launcher;
   public final View view;

   public PopupShowRunnable(DelightsFloatingLauncher launcher, View view) {
      this.launcher = launcher;
      this.view = view;
   }

   @Override
   public final void run() {
      DelightsFloatingLauncher floatingLauncher = this.launcher;
      PopupWindow popupWindow = floatingLauncher.popupWindow;
      if (popupWindow != null) {
         // Gravity 51 is top|left, so the offsets are measured from the window's top-left corner.
         popupWindow.showAtLocation(this.view, 51, floatingLauncher.offsetX, floatingLauncher.offsetY);
      }

   }
}
