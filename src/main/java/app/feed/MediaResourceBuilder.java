/*
 * Holds a media resource's values in public mutable fields and hands the whole builder to the
 * MediaResource constructor on build.
 */
package app.feed;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/** Builds a {@link MediaResource}. */
public final class MediaResourceBuilder {
    public Uri uri;
    public Uri previewUri;
    public int width;
    public int height;
    public MediaResourceType mediaType;
    public int duration;
    public MediaResourceSendSource sendSource;
    public String contentType;
    public String mimeType;
    public String path;
    public MediaResource sourceResource;
    public MediaResource originalResource;

    /**
     * Every call makes a new MediaResource from the builder's field values at that moment.
     */
    public MediaResource build() {
        return new MediaResource(this);
    }
}
