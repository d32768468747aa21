package app.feed;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.base.media.PhotoItem;

/** Builds a PhotoItem from the device media data. */
public final class PhotoItemBuilder {
    public LocalMediaData mediaItem;

    public PhotoItem build() {
        return new PhotoItem(this);
    }
}
