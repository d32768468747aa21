package app.feed;

/** Turns a cache key into a file name. */
public interface CacheKeyFactory {
    /** Keeps letters, digits, dots, dashes and underscores; any other character becomes '_'. */
    CacheKeyFactory DEFAULT = key -> key.replaceAll("[^A-Za-z0-9._-]", "_");

    String toKey(String key);
}
