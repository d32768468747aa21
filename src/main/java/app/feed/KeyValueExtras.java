/*
 * Event carrying one key-value pair in a Guava ImmutableMap, which rejects null keys and values.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class KeyValueExtras implements Event {
    public final ImmutableMap extras;

    public KeyValueExtras(String key, String value) {
        this.extras = ImmutableMap.of(key, value);
    }
}
