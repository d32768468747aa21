package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Where each open lead form came from, by its form key (a form not in it counts as UNKNOWN). */
public final class FormSourceRegistry {
    public final Map<String, FormSourceType> sourceTypes = new HashMap<>();
}
