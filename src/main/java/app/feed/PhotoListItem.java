package app.feed;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

/** A thread message of photos: the photos, whether it is drawn on the end side, whether their sizes are known. */
public class PhotoListItem extends ListItem {
    public final ImmutableList<Photo> photos;
    public final boolean isRtl;
    public final boolean hasDimensions;

    public PhotoListItem(AttachmentItemBuilder builder) {
        super(builder);
        this.photos = builder.photos;
        this.isRtl = builder.isRtl;
        this.hasDimensions = builder.hasDimensions;
    }

    @Override
    public ThreadSummary2 toBuilder() {
        return new AttachmentItemBuilder(this);
    }
}
