/*
 * Ties the pill controller to its fragment's lifecycle. On stop, it clears pillWanted, hides the
 * pill and cancels the pending show, hide and animation runnables. On start, it sets pillWanted
 * and tries to show the pill again, which still requires the controller's other conditions.
 */
package app.feed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleListener implements FragmentVisibilityCallbacks {
   public final SocialPlayerPillController owner;

   public FragmentLifecycleListener(SocialPlayerPillController owner) {
      this.owner = owner;
   }

   @Override
   public final void onFragmentStopped(Fragment f) {
      this.owner.pillWanted = false;
      this.owner.hide();
      SocialPlayerPillController.removeCallbacks(this.owner);
   }

   @Override
   public final void onFragmentStarted(Fragment f) {
      this.owner.pillWanted = true;
      SocialPlayerPillController.maybeShowPill(this.owner);
   }
}
