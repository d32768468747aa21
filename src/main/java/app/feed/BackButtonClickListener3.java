/*
 * Back-button handler: once the current photo's image has loaded, it reports the current photo to
 * the fragment's selection listener with the flag false; before that the tap is ignored.
 */
package app.feed;

import android.view.View;

public final class BackButtonClickListener3 implements View.OnClickListener {
  public final TaggablePhotoGalleryFragment fragment;

   public BackButtonClickListener3(TaggablePhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if(fragment.photoGallery.getCurrentPhotoView().isImageLoaded()) {
        fragment.selectionListener.onPhotoSelected(TaggablePhotoGalleryFragment.getCurrentPhotoItem(this.fragment), false);
      }
   }
}
