/*
 * Mutable builder for media attachment fields. setMediaType returns the builder for chaining and
 * adds "mediaType" to setFields, the set of field names given through setters.
 */
package app.feed;

import com.facebook.ipc.media.data.MimeType;

import java.util.HashSet;
import java.util.Set;

public final class MediaAttachmentBuilder {
    public String mediaType;
    public String uri;
    public MimeType mimeType;
    public String caption;
    public int width;
    public int height;
    public int orientation;
    public int quality;
    public long durationMs;
    public Set<String> setFields;

    public MediaAttachmentBuilder() {
        // caption starts as an empty string rather than null; the other object fields start null
        // and the numeric ones at zero.
        this.caption = "";
        this.setFields = new HashSet();
    }

    public final MediaAttachmentBuilder setMediaType(String str) {
        this.mediaType = str;
        // The field is assigned before this check, and the name enters setFields only after the
        // check returns.
        ModelPreconditions.checkNotNull(str, "mediaType");
        this.setFields.add("mediaType");
        return this;
    }
}
