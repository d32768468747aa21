package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Turns a log context's merged fields and an action into the parameters of one event kept in the store. */
public final class LogContextHandler {
    public final AnalyticsStore store;

    public LogContextHandler(AnalyticsStore store) {
        this.store = store;
    }

    public HashMap<String, Object> toParams(Map<String, Field> fields, ActionParams action) {
        HashMap<String, Object> params = new HashMap<>();
        for (Map.Entry<String, Field> entry : fields.entrySet()) {
            params.put(entry.getKey(), entry.getValue().getValue());
        }
        if (action != null) {
            params.put("surface", action.surface);
            if (action.key != null) {
                params.put(action.key, action.value);
            }
            params.put("is_sponsored", action.sponsored);
            if (action.url != null) {
                params.put("url", action.url);
            }
        }
        return params;
    }
}
