package app.feed;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

/** A thread message of photos: the photos, whether it is drawn on the end side, whether their sizes are known. */
public class PhotoListItem {
    public final ImmutableList<Photo> photos;
    public final boolean isRtl;
    public final boolean hasDimensions;

    public PhotoListItem(ImmutableList<Photo> photos, boolean isRtl, boolean hasDimensions) {
        this.photos = photos;
        this.isRtl = isRtl;
        this.hasDimensions = hasDimensions;
    }
}
