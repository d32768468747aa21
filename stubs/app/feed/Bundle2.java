// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a map written for the JavaScript
// side (WritableMap).
package app.feed;

import java.util.HashMap;

public class Bundle2 {
    private final HashMap<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
