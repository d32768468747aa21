package app.feed;

import java.util.Locale;

/** The name that playback logging reports a streaming format under (by its StreamingFormat ordinal). */
public final class PlayerSessionLogUtil {
    private PlayerSessionLogUtil() {}

    public static String getStreamingFormat(Integer format) {
        StreamingFormat[] formats = StreamingFormat.values();
        return format != null && format >= 0 && format < formats.length ? formats[format].name().toLowerCase(Locale.US) : "unknown";
    }
}
