/*
 * Holds a single-element table of int masks, shared statically.
 */
package app.feed;

public final class MaskConstants {
    public static final int[] MASKS = {61440};
}
