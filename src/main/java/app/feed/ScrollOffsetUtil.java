/*
 * Computes start and end scroll offsets for a slot from its placement ordinal. Example with
 * position 100 and extent 30: ordinal 0 gives start 70 and end 30, ordinal 1 gives 100 and 0, and
 * ordinal 3 gives 0 and 100.
 */
package app.feed;

public final class ScrollOffsetUtil {
    public static int getStartOffset(AdSlot target) {
        switch (target.placement.ordinal()) {
            case 1:
                return target.position;
            case 3:
                return 0;
            default:
                return target.position - target.extent;
        }
    }

    public static int getEndOffset(AdSlot target) {
        switch (target.placement.ordinal()) {
            case 1:
                return 0;
            case 3:
                return target.position;
            default:
                return target.extent;
        }
    }
}
