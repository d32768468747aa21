/*
 * Abstract base for media entities that carry a list of media ids and a list of media URIs, with
 * the start time passed on to MediaEntity.
 */
package app.feed;

import com.facebook.ipc.media.MediaIdKey;

import java.util.List;

public abstract class MediaListBase extends MediaEntity {
    public List mediaIds;
    public List mediaUris;

    public MediaListBase() {
    }

    public MediaListBase(long startTime, List list, List list2) {
        super(startTime);
        this.mediaIds = list;
        this.mediaUris = list2;
    }

    /**
     * Default returns no key.
     */
    public MediaIdKey getMediaIdKey() {
        return null;
    }
}
