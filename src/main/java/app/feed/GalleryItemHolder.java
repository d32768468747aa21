/*
 * Mutable holder that carries one gallery media item as a click event payload.
 */
package app.feed;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

public final class GalleryItemHolder {
    public GalleryMediaItem item;
}
