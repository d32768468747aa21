/*
 * Holds a single static Boolean slot for the whole process, initially null.
 */
package app.feed;

public final class BooleanSettingCache {
    public static Boolean cachedValue;
}
