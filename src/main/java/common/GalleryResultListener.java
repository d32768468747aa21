package common;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;

/** Told what the user picked in a {@link GalleryController}, or that the pick was cancelled. */
public interface GalleryResultListener {
  void onGalleryItemSelected(GalleryMediaItem selectedItem);

  void onGfycatGifSelected(GfycatGif selectedGif);

  void onCancel();
}
