package app.feed;

import android.content.Context;

import com.facebook.resources.compat.RedexResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map from drawable names to resource ids that caches every name already looked up.
 */
public final class DrawableResolver {

    public Map<String, Integer> idCache = new HashMap<>();

    public static volatile DrawableResolver instance;

    /**
     * The field is volatile and checked again under the lock, so only one instance is ever
     * created.
     */
    public static DrawableResolver getInstance() {
        if (instance == null) {
            synchronized (DrawableResolver.class) {
                if (instance == null) {
                    instance = new DrawableResolver();
                }
            }
        }
        return instance;
    }

    public final int getResourceId(Context context, final String name) {
        // Null or empty names give 0, which callers treat as not found.
        if (name == null || name.isEmpty()) {
            return 0;
        }

        // We treat '-' and '_' as interchangeable.
        final String key = name.toLowerCase().replace("-", "_");

        // First check if the passed in name is actually an integer id
        try {
            // A numeric name is returned as an id without checking that it exists.
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            // If not an int, then check for named reference; resolved ids are cached.
            synchronized (this) {
                if (idCache.containsKey(key)) {
                    return idCache.get(key);
                }
                int id  = RedexResourcesCompat.getIdentifier(context.getResources(), key, "drawable", context.getPackageName());
                // A result of 0 is cached too, so a missing name is looked up only once per key.
                idCache.put(key, id);
                return id;
            }
        }
    }
}
