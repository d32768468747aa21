package app.feed;

/**
 * The kinds of event that the video player service sends to the app. An event parcels its kind's
 * value first; the parcel creator reads it back with fromVal and picks the event class by the
 * kind's ordinal, so the constants keep their order. The kinds the app reads no payload of carry
 * no other name here.
 */
public enum VpsEventType {
    UNKNOWN(0),
    PREFETCH_CACHE_EVICT(1),
    RESERVED_2(2),
    RESERVED_3(3),
    RESERVED_4(4),
    CACHE_ERROR(5),
    PREFETCH_START(6),
    DATABASE_FULL(7),
    MANIFEST_PARSE_ERROR(8),
    NO_PAYLOAD(9);

    public final int mValue;

    VpsEventType(int value) {
        this.mValue = value;
    }

    /** The kind whose value is given; an unknown value throws IllegalArgumentException. */
    public static VpsEventType fromVal(int value) {
        for (VpsEventType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown event type value " + value);
    }
}
