package app.feed;

import java.util.HashMap;
import java.util.Map;

/** State container under its older name; as a tree's props, it holds one value per type. */
public class StateContainer extends StateContainer2 {
    private final Map<Class<?>, Object> values = new HashMap<>();

    public void put(Class<?> type, Object value) {
        values.put(type, value);
    }

    /** The value held for type; null when the tree hands down none. */
    public Object get(Class<?> type) {
        return values.get(type);
    }
}
