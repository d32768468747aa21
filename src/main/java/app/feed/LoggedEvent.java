package app.feed;

import java.io.Serializable;
import java.util.Map;

/**
 * Stores the given map as is, so its values must be Serializable for the event to serialize.
 */
public final class LoggedEvent implements Serializable {
    public final Map<String, Object> mAttributesAndValuesMap;
    public final String mEventName;

    public LoggedEvent(String str, Map<String, Object> map) {
        mEventName = str;
        mAttributesAndValuesMap = map;
    }
}
