package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a lead-form event was about: the screen ("questions", "review_screen"...), the event
 * ("navigate_form", "populate_form"...), how it came ("click", "manual"...), its target, the kind of
 * target, a value and a link. Unset parts are left out.
 */
public final class LeadGenEventParams {
    private LeadGenEventParams() {
    }

    public static EventParams create(String screen, String event, String method, String target, String targetType,
                                     Object value, Object link) {
        Map<String, Object> params = new LinkedHashMap<>();
        put(params, "screen", screen);
        put(params, "event", event);
        put(params, "method", method);
        put(params, "target", target);
        put(params, "target_type", targetType);
        put(params, "value", value);
        put(params, "link", link);
        return new EventParams(params);
    }

    public static EventParams of(String screen, String event, String method, String target, String targetType,
                                 Object value, Object link) {
        return create(screen, event, method, target, targetType, value, link);
    }

    private static void put(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
