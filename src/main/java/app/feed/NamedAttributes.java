/*
 * Pairs an event name with a mutable attribute map that starts empty and that callers fill
 * directly.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class NamedAttributes {
    public final String eventName;
    public final Map<String, Object> attributes = new HashMap<String, Object>();

    public NamedAttributes(String eventName) {
        this.eventName = eventName;
    }
}
