package app;

import java.util.HashMap;
import java.util.Map;

/** Makes the values of an instant article's logged events. */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    /** A popover over the article (of the given type) was closed. */
    public static Map<String, Object> createEvent(Integer popoverType) {
        Map<String, Object> event = new HashMap<>();
        event.put("action", "popover_closed");
        event.put("popover_type", popoverType);
        return event;
    }
}
