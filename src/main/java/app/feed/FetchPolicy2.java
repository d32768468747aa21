package app.feed;

/**
 * Where a query's answer may come from. The last four are the data-freshness names that the feed,
 * sticker and privacy fetchers use for the same choices.
 */
public enum FetchPolicy2 {
  /** Always ask the back end; the answer fills the cache. */
  NETWORK_ONLY,
  /** Use the cached answer when there is one, else ask the back end and fill the cache. */
  FULLY_CACHED,
  /** Same as FULLY_CACHED for a first answer; a cached answer is returned without asking again. */
  FETCH_AND_FILL,
  /** Only the cache; no cached answer gives a null result. */
  CACHE_ONLY,
  /** Any cached answer will do, however old (as FULLY_CACHED). */
  STALE_DATA_OKAY,
  /** Ask the back end for new data (as NETWORK_ONLY). */
  CHECK_SERVER_FOR_NEW_DATA,
  /** A cached answer within the request's age limit, else the back end (as FETCH_AND_FILL). */
  PREFER_CACHE_IF_UP_TO_DATE,
  /** Never ask the back end (as CACHE_ONLY). */
  DO_NOT_CHECK_SERVER;

  /** Whether an answer may be read from the cache (the local database) at all. */
  public final boolean readDB = !name().equals("NETWORK_ONLY") && !name().equals("CHECK_SERVER_FOR_NEW_DATA");

  public boolean readsCache() {
    return readDB;
  }

  /** Whether the back end may be asked. */
  public boolean readsNetwork() {
    return this != CACHE_ONLY && this != DO_NOT_CHECK_SERVER;
  }
}
