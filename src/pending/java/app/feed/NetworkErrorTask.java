/*
 * Runnable for a failed network request. It removes the oldest request from the emitter's network
 * queue, stamps completeTime as its network end, and writes cacheTime to preferences under the key
 * prefix extended with the request's cache key.
 */
package app.feed;

public final class NetworkErrorTask implements Runnable {
  public final EmitterState emitter;
  public final long completeTime;
  public final long cacheTime;

  public NetworkErrorTask(EmitterState state, long completeTime, long cacheTime) {
    this.emitter = state;
    this.completeTime = completeTime;
    this.cacheTime = cacheTime;
  }

  @Override
  public final void run() {
    // With an empty queue there is no request to match, so the task only warns and writes nothing.
    if (emitter.networkQueue.isEmpty()) {
      Logger2.warn("CSREmitter", "onNetworkRequestError with empty network queue.");
      return;
    }

    DataSourceSummary request = (DataSourceSummary) emitter.networkQueue.remove(0);
    request.networkEndMs = completeTime;

    // Store the cache time under the request's cache key.
    CacheTimeStore prefs = emitter.prefs;
    String key = emitter.request.cacheKey.key;
    PrefsEditor editor = prefs.sharedPrefs.edit();
    editor.putLong((PrefKey) CacheTimeStore.KEY_PREFIX.extend(key), cacheTime);
    editor.commit();
  }
}
