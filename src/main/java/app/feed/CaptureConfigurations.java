package app.feed;

/**
 * The camera screen's flags: each bit marks a mode that a screen turns on while it shows (text
 * editing, timer editing, the composer, ...), set and cleared by {@link FlagUpdateHandler}. A
 * locked configuration takes no back navigation.
 */
public final class CaptureConfigurations implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "CaptureConfigurations";
        }
    };

    public final long flags;
    public final boolean locked;

    public CaptureConfigurations(long flags, boolean locked) {
        this.flags = flags;
        this.locked = locked;
    }

    /** Whether any bit of flag is set. */
    public boolean hasFlag(long flag) {
        return (flags & flag) != 0;
    }

    /** Whether every bit of value is set. */
    public boolean hasFlagValue(long value) {
        return (flags & value) == value;
    }

    /** Whether any bit of feature is set (the screens' modes are kept as flag bits). */
    public boolean hasFeature(long feature) {
        return hasFlag(feature);
    }

    /** Whether the flash is lit (bit 4; bit 2 says whether the camera can light it). */
    public boolean isFront() {
        return hasFlag(4L);
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureConfigurations && ((CaptureConfigurations) other).flags == flags
                && ((CaptureConfigurations) other).locked == locked;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(flags) * 31 + (locked ? 1 : 0);
    }
}
