package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The short-form videos the viewer has shown, each with when it was first seen (binding 8914, one
 * per application), in the order they were seen.
 */
public final class ViewTimestampStore {
    public final Map<String, ViewTimestamp> timestamps = new LinkedHashMap<>();
}
