package app.feed;

/** Why a photo is fetched; it travels in parcels by its name. */
public enum FetchCause2 {
    UNKNOWN;

    /** The cause with this name; UNKNOWN for a null or unknown name. */
    public static FetchCause2 getFetchCauseFromName(String name) {
        for (FetchCause2 cause : values()) {
            if (cause.name().equals(name)) {
                return cause;
            }
        }
        return UNKNOWN;
    }
}
