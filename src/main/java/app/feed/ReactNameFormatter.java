package app.feed;

/**
 * The printable name of a perf marker id: its module (high 16 bits) and event (low 16 bits), as
 * "module:event".
 */
public final class ReactNameFormatter {
    private ReactNameFormatter() {}

    public static String format(int markerId) {
        return (markerId >>> 16) + ":" + (markerId & 0xffff);
    }
}
