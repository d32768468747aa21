package app.feed;

import android.net.Uri;

/** A text shown for a time range of the video, with the image file it was rendered into (once it is). */
public final class TimedArtItem {
    public final ArtItemHolder artItem;
    public final Uri overlayUri;

    public TimedArtItem(TimedArtItemBuilder builder) {
        this.artItem = builder.artItem;
        this.overlayUri = builder.overlayUri;
    }
}
