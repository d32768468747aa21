package app.feed;

/** The sound layout of a 360 video's stream, by the name a stream gives. */
public enum AudioChannelLayout {
    MONO("mono"),
    STEREO("stereo"),
    SPATIAL("spatial"),
    UNKNOWN("unknown");

    public final String value;

    AudioChannelLayout(String value) {
        this.value = value;
    }

    /** The layout named value (any case), or UNKNOWN. */
    public static AudioChannelLayout fromString(String value) {
        for (AudioChannelLayout layout : values()) {
            if (layout.value.equalsIgnoreCase(value)) {
                return layout;
            }
        }
        return UNKNOWN;
    }
}
