package app.feed;

/** Where the data a section shows came from: the back end, or the cache (fresh or stale). */
public enum ComponentLoader {
  FROM_NETWORK,
  FROM_LOCAL_CACHE,
  FROM_LOCAL_STALE_CACHE;

  /** Whether the data came from the cache rather than the back end. */
  public static boolean fromCache(ComponentLoader loader) {
    return loader == FROM_LOCAL_CACHE || loader == FROM_LOCAL_STALE_CACHE;
  }
}
