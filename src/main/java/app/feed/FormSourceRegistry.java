package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Where each open lead form came from, by its form key (a form not in it counts as UNKNOWN). */
public final class FormSourceRegistry {
    private static FormSourceRegistry instance;
    public final Map<String, FormSourceType> sourceTypes = new HashMap<>();

    /** One per application: the forms opened from anywhere in it. */
    public static synchronized FormSourceRegistry getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FormSourceRegistry();
        }
        return instance;
    }
}
