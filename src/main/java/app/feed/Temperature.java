/*
 * Immutable level, mode and timestamp value, with a replaceable shared default whose writes are
 * visible across threads through volatile.
 */
package app.feed;

public final class Temperature {
    public static volatile Temperature DEFAULT = new Temperature(0, 0, 0L);

    public final int level;
    public final int mode;
    public final long timestamp;

    public static Temperature getDefault() {
        return DEFAULT;
    }

    public Temperature(int level, int mode, long timestamp) {
        this.level = level;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    public static String labelOf(int i) {
        // Codes 0 to 3 map to UNTRACKED, COLD, WARM and HOT; for example, 2 gives WARM, while
        // negatives or 4 and above give INVALID.
        return i != 0
                ? i != 1 ? i != 2 ? i != 3 ? "INVALID" : "HOT" : "WARM" : "COLD" : "UNTRACKED";
    }
}
