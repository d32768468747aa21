package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Values a component hands down to the components below it, by their class. */
public class TreeProps2 {
    private final Map<Class<?>, Object> values = new HashMap<>();

    /** A new set holding the values of source (none for null), to add to without changing source. */
    public static TreeProps2 copy(TreeProps2 source) {
        TreeProps2 copy = new TreeProps2();
        if (source != null) {
            copy.values.putAll(source.values);
        }
        return copy;
    }

    public static TreeProps2 copyOf(TreeProps2 source) { return copy(source); }


    /** The value a component below takes under key (null when none was handed down). */
    public Object register(Class<?> key) { return values.get(key); }

    public <T> void put(Class<T> key, T value) {
        values.put(key, value);
    }

    public <T> T get(Class<T> key) {
        return key.cast(values.get(key));
    }
}
