/*
 * Wraps one MediaResource in a final field so it can be passed where an Equatable is expected.
 */
package app.feed;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaResourceRef implements Equatable {
    public final MediaResource mediaResource;

    public MediaResourceRef(MediaResource mediaResource) {
        this.mediaResource = mediaResource;
    }
}
