package app.feed;

/**
 * Where a query's answer may come from.
 */
public enum FetchPolicy2 {
  /** Always ask the back end; the answer fills the cache. */
  NETWORK_ONLY,
  /** Use the cached answer when there is one, else ask the back end and fill the cache. */
  FULLY_CACHED,
  /** Same as FULLY_CACHED for a first answer; a cached answer is returned without asking again. */
  FETCH_AND_FILL,
  /** Only the cache; no cached answer gives a null result. */
  CACHE_ONLY
}
