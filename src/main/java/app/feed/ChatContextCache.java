package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat contexts of contacts, by contact id (binding 17192, one per application). Readers and
 * the sync that empties it before refilling take the cache's own lock.
 */
public final class ChatContextCache {
    public static volatile ChatContextCache instance;
    public final Map<String, Object> entries = new HashMap<>();
}
