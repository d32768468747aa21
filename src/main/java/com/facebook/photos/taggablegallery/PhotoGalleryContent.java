package com.facebook.photos.taggablegallery;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.photos.base.media.PhotoItem;

/** One page of the photo gallery: the photo and its media-store key. */
public final class PhotoGalleryContent {
    public final PhotoItem photoItem;
    public final MediaIdKey mediaIdKey;

    public PhotoGalleryContent(PhotoItem photoItem, MediaIdKey mediaIdKey) {
        this.photoItem = photoItem;
        this.mediaIdKey = mediaIdKey;
    }
}
