package app.feed;

import android.net.Uri;

/** How a video reaches the player: one progressive file, or a DASH or HLS manifest of segments. */
public enum StreamingFormat {
    PROGRESSIVE,
    DASH,
    HLS;

    /** The format of a video at uri, told by its manifest (when there is one) or its path. */
    public static StreamingFormat of(Uri uri, String manifest) {
        String path = uri == null || uri.getPath() == null ? "" : uri.getPath().toLowerCase(java.util.Locale.US);
        if (path.endsWith(".m3u8")) {
            return HLS;
        }
        if (path.endsWith(".mpd") || (manifest != null && !manifest.isEmpty())) {
            return DASH;
        }
        return PROGRESSIVE;
    }
}
