/*
 * Handles back presses for the feedback fragment. It lets the content popover consume the press
 * first, then pops the child back stack one entry at a time, and unregisters itself once a single
 * entry is left.
 */
package app.feed;

import android.app.Activity;

public final class SocialPlayerBackPressHandler implements BackPressHandler {
   public final SocialPlayerFeedbackFragment host;

   public SocialPlayerBackPressHandler(SocialPlayerFeedbackFragment host) {
      this.host = host;
   }

   @Override
   public final boolean onBackPressed() {
      UfiPopoverCallbacks popover = this.host.getContentFragment();
      // Returns false when there is no popover or the child manager's state is saved, because
      // popping the back stack after state is saved would throw.
      if (popover != null && !this.host.getChildFragmentManager().isStateSaved()) {
         Activity hostActivity = this.host.getActivity();
         // While the activity is finishing, the press is left to the host.
         if (hostActivity != null && hostActivity.isFinishing()) {
            return false;
         } else {
            // If the popover consumes the press itself, this handler unregisters, so the next back
            // press goes to the host.
            if (popover.onDismissRequested()) {
               this.host.backHandlerRegistry.removeBackHandler(this);
               return true;
            } else {
               // Example: with 3 entries, one is popped, leaving 2, and the handler stays
               // registered. With 2 entries, popping leaves 1 and the handler removes itself. The
               // bottom entry is never popped here.
               if(this.host.getChildFragmentManager().getBackStackEntryCount() > 1) {
                  this.host.getChildFragmentManager().popBackStackImmediate();
                  // After a pop the popover's header is cleared, so it no longer refers to the
                  // removed entry's view.
                  popover.onHeaderAttached(null);
                  if(this.host.getChildFragmentManager().getBackStackEntryCount() <= 1) {
                     this.host.backHandlerRegistry.removeBackHandler(this);
                  }
                  return true;
               }

               return false;
            }
         }
      } else {
        return false;
      }
   }
}
