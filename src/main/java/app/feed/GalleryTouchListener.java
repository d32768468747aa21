/*
 * Watches touches on the gallery overlay. A touch outside the selected removable tag clears that
 * tag and sets tagDismissPending; any other touch resets the flag. It never consumes the touch.
 */
package app.feed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class GalleryTouchListener implements View.OnTouchListener {
   public final TaggablePhotoGalleryFragment fragment;

   public GalleryTouchListener(TaggablePhotoGalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      TagPhotoView photoView = TaggablePhotoGalleryFragment.getCurrentPhotoView(fragment);
      Rect tagRect = photoView.getSelectedRemovableTagDisplayRect();
      boolean handled;
      // Compares raw screen coordinates; a null rect means no tag is selected.
      if(tagRect != null && !tagRect.contains((int)event.getRawX(), (int)event.getRawY())) {
         TaggablePhotoGalleryFragment.getCurrentPhotoView(fragment).clearSelectedTag();
         fragment.tagDismissPending = true;
         handled = false;
      } else {
         fragment.tagDismissPending = false;
         handled = false;
      }

      return handled;
   }
}
