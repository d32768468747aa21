/*
 * Mutable holder for one GalleryMediaItem, reached through a public field.
 */
package app.feed;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

public final class MediaItemHolder {
    public GalleryMediaItem mediaItem;
}
