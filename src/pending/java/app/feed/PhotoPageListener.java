/*
 * Stores the selected page index in the gallery's currentPosition; scroll and scroll-state
 * callbacks are ignored, so the value changes only on page selection.
 */
package app.feed;

import com.facebook.photos.taggablegallery.PhotoGallery;

/** Page listener for the photo gallery. */
public final class PhotoPageListener extends PageChangeListener {
    public PhotoPageListener(PhotoGallery photoGallery) {
        gallery = photoGallery;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        gallery.currentPosition = position;
    }

    public final PhotoGallery gallery;
}
