/*
 * Holds a photo list item's fields so a copy can be changed and rebuilt; the copy constructor
 * takes the base fields through super and the photo fields here.
 */
package app.feed;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

/** Builder of a {@link PhotoListItem}. */
public class AttachmentItemBuilder extends ThreadSummary2 {
    /**
     * Starts empty, so a fresh builder never yields null photos.
     */
    public ImmutableList<Photo> photos = ImmutableList.of();
    public boolean isRtl;
    public boolean hasDimensions;

    public AttachmentItemBuilder() {
    }

    public AttachmentItemBuilder(PhotoListItem item) {
        super(item);
        this.photos = item.photos;
        this.isRtl = item.isRtl;
        this.hasDimensions = item.hasDimensions;
    }

    @Override
    public ListItem build() {
        return new PhotoListItem(this);
    }
}
