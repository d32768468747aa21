/*
 * Throws a NullPointerException naming a null argument; otherwise returns the value, so checks can
 * sit inline.
 */
package app.feed;

/** Argument checks. */
public final class ParamChecks {
    private ParamChecks() {}

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
