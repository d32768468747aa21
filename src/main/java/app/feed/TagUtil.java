package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Gives each tag name one small integer id for the life of the process. */
public final class TagUtil {
    private static final Map<String, Integer> ids = new HashMap<>();

    private TagUtil() {}

    public static synchronized Integer getTag(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            id = ids.size() + 1;
            ids.put(name, id);
        }
        return id;
    }
}
