package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One named group of string values of an event (EventBuilder3.getNode). */
public final class EventNode {
    public final String name;
    public final Map<String, String> values = new LinkedHashMap<>();

    public EventNode(String name) {
        this.name = name;
    }

    public EventNode putString(String key, String value) {
        values.put(key, value);
        return this;
    }
}
