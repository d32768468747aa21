/*
 * Deferred step that turns a pending face box into a saved tag. It checks that the suggestion
 * store knows the suggestion, finds that store's face box for the current photo with the pending
 * box's id, and maps it to the box shown in the current view. If that displayed box is untagged,
 * it posts a save callback to the typeahead. It shares pendingFaceBox with the fragment and clears
 * it only when the save is posted.
 */
package app.feed;

import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.LocalPhoto;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class FaceBoxTagRunnable implements Runnable {
   public final TaggablePhotoGalleryFragment fragment;
   public final MediaListBase faceTag;
   public final PhotoView photoView;

   public FaceBoxTagRunnable(TaggablePhotoGalleryFragment fragment, MediaListBase faceTag, PhotoView photoView) {
      this.fragment = fragment;
      this.faceTag = faceTag;
      this.photoView = photoView;
   }

   @Override
   public final void run() {
      TaggablePhotoGalleryFragment currentFragment = this.fragment;
      MediaListBase suggestion = this.faceTag;
      FaceBox pendingBox = currentFragment.pendingFaceBox;
      // Both must be non-null when this runs; otherwise checkNotNull throws NullPointerException.
      Preconditions.checkNotNull(suggestion);
      Preconditions.checkNotNull(pendingBox);
      boolean hasSuggestion = ((TagSuggestionStore)ServiceLocator2.lookup(2, 24836, currentFragment.injector)).hasSuggestion(suggestion);
      FaceBox displayedBox = null;
      if(hasSuggestion) {
         TagPhotoView currentView = TaggablePhotoGalleryFragment.getCurrentPhotoView(currentFragment);
         Iterator iterator = ((TagSuggestionStore)ServiceLocator2.lookup(2, 24836, currentFragment.injector)).getFaceBoxes(((LocalPhoto)currentFragment.photoGallery.currentPhoto).getId()).iterator();

         // Stops at the first id match; with no match, displayedBox stays null.
         do {
            if(!iterator.hasNext()) {
               break;
            }

            FaceBox faceBox = (FaceBox)iterator.next();
            if(faceBox.id.equals(pendingBox.id)) {
               displayedBox = currentView.getDisplayedFaceBox(faceBox);
               break;
            }
         } while(true);
      }

      // When this fails, nothing is saved and pendingFaceBox is kept.
      if(displayedBox != null && !displayedBox.tagged) {
         TagSessionController controller = this.fragment.tagController;
         MediaListBase tagSuggestion = this.faceTag;
         PhotoView view = this.photoView;
         // The face box comes from the current view, but the callback receives the view passed to
         // the constructor.
         TagOperations.post(controller.typeahead, new TagSaveCallback(controller, tagSuggestion, displayedBox, (TagPhotoView)view));
         this.fragment.pendingFaceBox = null;
      }

   }
}
