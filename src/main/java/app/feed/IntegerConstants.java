/*
 * Two names for the boxed Integer zero; both are the same cached object.
 */
package app.feed;

/** Shared Integer values. */
public final class IntegerConstants {
    public static final Integer DEFAULT = 0;
    public static final Integer FIRST = 0;

    private IntegerConstants() {
    }
}
