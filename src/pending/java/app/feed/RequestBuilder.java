/*
 * Mutable builder for EmitterRequest whose fields callers set directly before calling build.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder {
  public Connection connection;
  public DataSpec dataSpec;
  public FetchPolicy2 fetchMode;
  public Filter filter;
  public boolean forceRefresh;
  public DataLoaderConfig cacheKey;
  public long startTime;
  public long endTime;
  public String cacheName;
  /**
   * Callers add to this list; EmitterRequest takes an immutable copy of it. The source field is
   * never read by EmitterRequest's constructor.
   */
  public final List pendingRequests = new ArrayList<>();
  public boolean prefetch;
  public boolean reverseOrder;
  public boolean cancelled;
  public RequestSource source;

  public RequestBuilder() {
    fetchMode = FetchPolicy2.FETCH_AND_FILL;
    forceRefresh = false;
    cancelled = false;
  }

  /**
   * In CACHE_ONLY or FETCH_AND_FILL mode, dataSpec and connection must both be set, so a default
   * builder missing either throws IllegalArgumentException. Any other mode passes whatever they
   * hold.
   */
  public final EmitterRequest build() {
    boolean valid = EmitterRequest.ALLOWED_MODES.contains(this.fetchMode)
            ? this.dataSpec != null && this.connection != null
            : true;

    if (!valid) {
      throw new IllegalArgumentException("Parameters are not valid");
    }

    return new EmitterRequest(this);
  }
}
