/*
 * Mutable fields for a TimedArtItem; the copy constructor starts from an existing item so one
 * field can change.
 */
package app.feed;

import android.net.Uri;

/** Builds a {@link TimedArtItem}. */
public final class TimedArtItemBuilder {
    public ArtItemHolder artItem;
    public Uri overlayUri;

    public TimedArtItemBuilder() {}

    public TimedArtItemBuilder(TimedArtItem item) {
        this.artItem = item.artItem;
        this.overlayUri = item.overlayUri;
    }
}
