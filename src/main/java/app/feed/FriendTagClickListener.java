/*
 * Toggles friend tagging from the friend tag button. A tap while tagging is already active in this
 * mode clears the selection; any other tap switches the fragment into this mode, even from the
 * other mode.
 */
package app.feed;

import android.view.View;

public final class FriendTagClickListener implements View.OnClickListener {
  public final TaggablePhotoGalleryFragment fragment;

   public FriendTagClickListener(TaggablePhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TaggablePhotoGalleryFragment currentFragment = this.fragment;
      if(currentFragment.taggingActive && currentFragment.tagMode == Constants.VALUE_0) {
         TaggablePhotoGalleryFragment.clearSelection(currentFragment);
         return;
      }

      TaggablePhotoGalleryFragment.setTagMode(currentFragment, Constants.VALUE_0);
   }
}
