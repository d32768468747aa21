/*
 * Carries one MediaResource in a final field, typed as Equatable, with the same shape as
 * MediaResourceRef.
 */
package app.feed;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaResourceRefAlt implements Equatable {
    public final MediaResource mediaResource;

    public MediaResourceRefAlt(MediaResource mediaResource) {
        this.mediaResource = mediaResource;
    }
}
