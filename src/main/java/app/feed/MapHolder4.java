/*
 * Holds a single raw, publicly writable Map and has no behavior of its own.
 */
package app.feed;

import java.util.Map;

public final class MapHolder4 {
    public Map mFieldValues;
}
