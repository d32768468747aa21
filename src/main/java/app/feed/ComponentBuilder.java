/*
 * Checks that a builder set every required prop. Each set prop is marked by its index in a BitSet,
 * and checkArgs throws on the lowest index below count whose bit is clear. Every other static
 * method here forwards to checkArgs unchanged. The three resolver fields are plain fields that
 * subclasses fill.
 */
package app.feed;

import java.util.BitSet;

/** Root of the component builders: the check that every required prop was set. */
public abstract class ComponentBuilder {
    public ResourceResolver resourceResolver;
    public ResourceResolver resources;
    public ResourceResolver resolver;

    /** Fails when a required prop (a clear bit among the first count) was never set. */
    public static void checkArgs(int count, BitSet set, String[] names) {
        // nextClearBit gives the lowest unset index, and bits at or above count play no part. For
        // example, with count 3 and bits 0 and 2 set, missing is 1 and the check throws. With bits
        // 0 to 2 set, missing is 3, which is not below 3, so it passes. A count of 0 never throws.
        int missing = set.nextClearBit(0);
        if (missing < count) {
            // When names is given, it needs an entry at the missing index. Without names the
            // message shows the index, for example "#1".
            throw new IllegalStateException("The following props are not marked as set: "
                    + (names != null ? names[missing] : "#" + missing));
        }
    }

    public static void checkRequiredProps(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void checkRequired(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void validateRequiredProps(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void validateRequired(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void validate(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void verifyRequiredProps(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void validateArgs(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void validateProps(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
    public static void A0a(int count, BitSet set, String[] names) { checkArgs(count, set, names); }
}
