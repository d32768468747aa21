package X;

/** How a camera embeds depth in a photo: none, or Google's depth metadata (GDepth, in the photo's XMP). */
public enum DepthFormat {
    None(0),
    GDepth(1);

    private final int value;

    DepthFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The format of that value; None for a value of no format. */
    public static DepthFormat fromValue(long value) {
        for (DepthFormat format : values()) {
            if (format.value == value) {
                return format;
            }
        }
        return None;
    }
}
