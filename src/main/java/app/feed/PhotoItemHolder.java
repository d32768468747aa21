package app.feed;

import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;

/** Holds a photo item together with its creative editing data, which starts out empty. */
public final class PhotoItemHolder {
    public PhotoItem photoItem;

    public CreativeEditingData creativeEditingData;

    public PhotoItemHolder(PhotoItem photoItem) {
        this.photoItem = photoItem;
        // Null means no edits yet, so readers must check before use.
        this.creativeEditingData = null;
    }
}
