package app.feed;

import com.facebook.ipc.media.MediaItem;

/**
 * One position of the camera roll's data-diff list: its index in the cursor, the cursor it came
 * from (by hash) and its media item once read.
 */
public final class MediaModel2 {
    public final int index;
    public final int cursorHash;
    public final String id;
    public MediaItem mediaItem;
    /** Raised when the item's content changes in place, so its cell is drawn again. */
    public int contentVersion;

    public MediaModel2(int index, int cursorHash) {
        this.index = index;
        this.cursorHash = cursorHash;
        this.id = Integer.toString(index);
    }
}
