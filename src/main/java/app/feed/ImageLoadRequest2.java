/*
 * Describes one image load as immutable values: URI, target size, a timestamp, a progressive flag,
 * source info, an optional id and free-form labels. Every field is fixed at construction.
 */
package app.feed;

import android.net.Uri;

import com.google.common.base.Optional;

public final class ImageLoadRequest2 {
    public final Uri uri;
    public final String category;
    public final String extra;
    public final Optional optionalId;
    public final String label;
    public final String sourceName;
    public final String sourceTag;
    public final int width;
    public final int height;
    public final String tag;
    public final long timestamp;
    public final boolean isProgressive;

    public ImageLoadRequest2(Uri uri, int width, int height, long timestamp, boolean isProgressive, String sourceName, String sourceTag, Optional optionalId, String tag, String category, String label, String extra) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.isProgressive = isProgressive;
        this.sourceName = sourceName;
        this.sourceTag = sourceTag;
        this.optionalId = optionalId;
        this.tag = tag;
        this.category = category;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Only uri feeds the hash, so requests for the same URI share a bucket whatever their size or
     * tags. equals is not overridden, so distinct requests remain distinct keys. A null uri makes
     * hashing throw NullPointerException.
     */
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
