package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The data of a logged event: named values, kept in the order they were put. */
public abstract class BaseConfig {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String name, Object value) {
        values.put(name, value);
    }
}
