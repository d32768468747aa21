/*
 * Maps short codec names, in any case, to MediaFormat MIME types; names already starting with
 * video/ pass through, anything else throws.
 */
package X;

import android.media.MediaFormat;

import java.util.Locale;

/** Reads a codec name ("h264", "hevc", "vp9" or a MIME type) as the codec's MIME type. */
public final class VideoCodecParser {
    private VideoCodecParser() {}

    public static String parse(String name) {
        // name must be non-null; lower-casing with Locale.US keeps matching independent of the
        // device locale.
        switch (name.toLowerCase(Locale.US)) {
            case "h264":
            case "avc":
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case "h265":
            case "hevc":
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            case "vp8":
                return MediaFormat.MIMETYPE_VIDEO_VP8;
            case "vp9":
                return MediaFormat.MIMETYPE_VIDEO_VP9;
            default:
                // Checked on the original name, so VIDEO/AVC throws.
                if (name.startsWith("video/")) {
                    return name;
                }
                throw new IllegalArgumentException("Unknown video codec " + name);
        }
    }
}
