/*
 * Plain holder for a track's display data; label starts empty and the rest start null.
 */
package app.feed;

import android.net.Uri;

public final class TrackInfo {
    public String label = "";
    public Uri musicArtworkUri;
    public String title;
    public String uri;
}
