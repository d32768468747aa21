/*
 * Mutable description of a media source keyed by a track id; label, MIME type and URI start null.
 */
package app.feed;

import android.net.Uri;

public final class MediaSourceInfo {
    public String label;
    public String mimeType;
    public Uri uri;
    public Integer trackId;

    public MediaSourceInfo(Integer trackId) {
        super();
        this.trackId = trackId;
        return;
    }
}
