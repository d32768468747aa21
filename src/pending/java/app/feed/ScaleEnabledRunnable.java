/*
 * Deferred step that turns scaling back on for a photo view and shows its face boxes only while
 * friend tagging is enabled and tagging is active.
 */
package app.feed;

public final class ScaleEnabledRunnable implements Runnable {
   public final TaggablePhotoGalleryFragment fragment;
   public final TagPhotoView photoView;

   public ScaleEnabledRunnable(TaggablePhotoGalleryFragment fragment, TagPhotoView photoView) {
      this.fragment = fragment;
      this.photoView = photoView;
   }

   @Override
   public final void run() {
      this.photoView.setScaleEnabled(true);
      if(this.fragment.isFriendTaggingEnabled && this.fragment.taggingActive) {
         this.photoView.showFaceBoxes();
      }

   }
}
