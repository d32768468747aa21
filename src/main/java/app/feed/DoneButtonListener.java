/*
 * Done-button handler for the title bar. It works like the back button but passes true as the
 * second argument of onPhotoSelected, and it also does nothing until the current photo's image has
 * loaded.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class DoneButtonListener extends TitleBarButtonListener {
   public final TaggablePhotoGalleryFragment fragment;

   public DoneButtonListener(TaggablePhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onToolbarButtonClicked(View view, TitleBarButtonSpec spec) {
      if(this.fragment.photoGallery.getCurrentPhotoView().isImageLoaded()) {
         this.fragment.selectionListener.onPhotoSelected(TaggablePhotoGalleryFragment.getCurrentPhotoItem(this.fragment), true);
      }

   }
}
