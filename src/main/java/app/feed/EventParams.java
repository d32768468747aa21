package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The parameters of one published log event. */
public final class EventParams {
    public final Map<String, Object> params;

    public EventParams(Map<String, Object> params) {
        this.params = new HashMap<>(params);
    }

    /** True for a sponsored (ad) event. */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(params.get("is_sponsored"));
    }

    public Object get(String key) {
        return params.get(key);
    }
}
