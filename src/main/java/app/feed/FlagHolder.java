/*
 * Holds one shared Boolean cache slot, which is null until something assigns it.
 */
package app.feed;

public final class FlagHolder {
    public static Boolean cachedValue = null;
}
