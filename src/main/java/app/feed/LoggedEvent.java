/*
 * Serializable event made of a name and an attribute map. The one-argument constructor uses a
 * LinkedHashMap so attributes keep their insertion order, and addParam replaces any earlier value
 * stored under the same key.
 */
package app.feed;

import java.io.Serializable;
import java.util.Map;

public final class LoggedEvent implements Serializable {
    public final Map<String, Object> mAttributesAndValuesMap;
    public final String mEventName;

    public LoggedEvent(String str) {
        this(str, new java.util.LinkedHashMap<>());
    }

    /**
     * The given map is stored by reference, so addParam writes into the caller's map.
     */
    public LoggedEvent(String str, Map<String, Object> map) {
        mEventName = str;
        mAttributesAndValuesMap = map;
    }

    public void addParam(String key, String value) {
        mAttributesAndValuesMap.put(key, value);
    }
}
