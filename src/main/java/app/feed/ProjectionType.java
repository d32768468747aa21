package app.feed;

/** How a 360 video's frames map onto the sphere, by the name a stream or its manifest gives. */
public enum ProjectionType {
    EQUIRECTANGULAR("equirectangular"),
    HALF_EQUIRECTANGULAR("half_equirectangular"),
    CUBEMAP("cubemap"),
    FLAT_LEGACY_DEPRECATED("flat"),
    UNKNOWN("unknown");

    public final String value;

    ProjectionType(String value) {
        this.value = value;
    }

    /** The projection named value (any case), or UNKNOWN. */
    public static ProjectionType fromString(String value) {
        for (ProjectionType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return value;
    }
}
