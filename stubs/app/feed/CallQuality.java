package app.feed;

/** Stand-in for the call engine's quality levels (native library), by the engine's int value. */
public enum CallQuality {
    POOR,
    FAIR,
    GOOD;

    public static CallQuality fromInt(int value, CallQuality fallback) {
        return value >= 0 && value < values().length ? values()[value] : fallback;
    }
}
