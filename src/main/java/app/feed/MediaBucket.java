package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * One row of a cursor section: the media items (MediaItem) that share it. A copy is another
 * bucket with the same items, so the row is drawn again.
 */
public final class MediaBucket {
    public final ImmutableList items;

    public MediaBucket(ImmutableList items) {
        this.items = items;
    }

    public MediaBucket(MediaBucket bucket) {
        this(bucket.items);
    }
}
