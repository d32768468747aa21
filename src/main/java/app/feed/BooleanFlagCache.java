/*
 * Holds one process-wide Boolean in a static field, null until assigned.
 */
package app.feed;

public final class BooleanFlagCache {
    public static Boolean cachedValue;
}
