package app.feed;

/** Told when a value that a feed environment holds for its rows changed. */
public interface CacheListener2 {
    void onCacheInvalidated(Object value);

    default void onValueChanged(Object value) {
        onCacheInvalidated(value);
    }
}
