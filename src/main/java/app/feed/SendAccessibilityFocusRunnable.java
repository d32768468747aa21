/*
 * Runs later on the UI thread to find the view tagged "back_button_view_tag" under the given root
 * and move accessibility focus to it.
 */
package app.feed;

import android.view.View;

public final class SendAccessibilityFocusRunnable implements Runnable {

   public static final String __redex_internal_original_name = "com.facebook.musicpicker.components.SmartMusicPickerHeaderComponentSpec$1";
   public final View view;

   public SendAccessibilityFocusRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      View targetView = ViewFinder.findViewByTag(this.view, "back_button_view_tag");
      // If no view under the root carries the tag, nothing happens.
      if(targetView != null) {
         ViewUtil.sendAccessibilityFocus(targetView);
      }

   }
}
