/*
 * Toggles product tagging from the product tag button. Tapping while this mode is already active
 * clears the selection; otherwise the fragment switches into this mode.
 */
package app.feed;

import android.view.View;

public final class ProductTagClickListener implements View.OnClickListener {
   public final TaggablePhotoGalleryFragment fragment;

   public ProductTagClickListener(TaggablePhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      TaggablePhotoGalleryFragment currentFragment = this.fragment;
      if(currentFragment.taggingActive && currentFragment.tagMode == Constants.VALUE_1) {
         TaggablePhotoGalleryFragment.clearSelection(currentFragment);
         return;
      }

      TaggablePhotoGalleryFragment.setTagMode(currentFragment, Constants.VALUE_1);
   }
}
