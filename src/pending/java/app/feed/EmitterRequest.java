/*
 * Immutable description of one emitter fetch: data spec, connection, fetch mode, filter, time
 * range, cache key and name, pending requests and several flags. Instances come from
 * RequestBuilder.build or from copying another request. As a Cacheable, the request reports
 * cacheName as its cache name and -1 as its TTL. equals and hashCode cover the same set of fields,
 * so requests with matching settings count as one key in hash-based collections.
 */
package app.feed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.EnumSet;

public final class EmitterRequest implements Cacheable {
  /**
   * Fetch modes for which RequestBuilder.build requires both a data spec and a connection; a
   * request in any other mode skips that check.
   */
  public static final EnumSet ALLOWED_MODES = EnumSet.of(FetchPolicy2.CACHE_ONLY,
          FetchPolicy2.FETCH_AND_FILL);

  public final Connection connection;
  public final DataSpec dataSpec;
  public final FetchPolicy2 fetchMode;
  public final Filter filter;
  public final boolean forceRefresh;
  public final String cacheName;
  public final long startTime;
  public final long endTime;
  public final DataLoaderConfig cacheKey;
  public final RequestSource source;
  public final boolean prefetch;
  public final boolean fromNetwork;
  public final boolean includeStale;
  public final boolean reverseOrder;
  public final LifecycleHost lifecycle;
  public final ImmutableList pendingRequests;
  public final CursorPolicy cursorPolicy;
  /**
   * The only non-final field; volatile so a change made on one thread is seen by readers on
   * others. Because it takes part in equals and hashCode, changing it changes which requests
   * compare equal.
   */
  public volatile boolean cancelled;

  /**
   * Copies the builder's settings. Requests made here always have null source, lifecycle and
   * cursorPolicy and false includeStale and fromNetwork, whatever the builder holds.
   */
  public EmitterRequest(RequestBuilder builder) {
    DataLoaderConfig config = builder.cacheKey;
    Preconditions6.assertNotNull(config);
    cacheKey = config;
    Preconditions6.assertNotNull(null);
    source = null;
    dataSpec = builder.dataSpec;
    connection = builder.connection;
    lifecycle = null;
    String name = builder.cacheName;
    Preconditions6.assertNotNull(name);
    cacheName = name;
    fetchMode = builder.fetchMode;
    startTime = builder.startTime;
    endTime = builder.endTime;
    filter = builder.filter;
    // Snapshot of the builder's list, so later additions to the builder do not reach this request;
    // Guava's copyOf throws on a null element.
    pendingRequests = ImmutableList.copyOf(builder.pendingRequests);
    forceRefresh = builder.forceRefresh;
    prefetch = builder.prefetch;
    includeStale = false;
    cursorPolicy = null;
    reverseOrder = builder.reverseOrder;
    fromNetwork = false;
    cancelled = builder.cancelled;
  }

  /**
   * Field-by-field copy of another request, including the fields that the builder constructor
   * fixes. The same immutable pendingRequests list is reused, not copied.
   */
  public EmitterRequest(EmitterRequest request) {
    DataLoaderConfig config = request.cacheKey;
    Preconditions6.assertNotNull(config);
    cacheKey = config;
    Preconditions6.assertNotNull(null);
    source = null;
    dataSpec = request.dataSpec;
    connection = request.connection;
    lifecycle = request.lifecycle;
    String name = request.cacheName;
    Preconditions6.assertNotNull(name);
    cacheName = name;
    fetchMode = request.fetchMode;
    startTime = request.startTime;
    endTime = request.endTime;
    filter = request.filter;
    pendingRequests = request.pendingRequests;
    forceRefresh = request.forceRefresh;
    prefetch = request.prefetch;
    includeStale = request.includeStale;
    cursorPolicy = request.cursorPolicy;
    reverseOrder = request.reverseOrder;
    fromNetwork = request.fromNetwork;
    cancelled = request.cancelled;
  }

  /**
   * Guava's checkNotNull returns cacheName unchanged, or throws NullPointerException when it is
   * null.
   */
  @Override
  public final String getCacheName() {
    return Preconditions.checkNotNull(cacheName);
  }

  @Override
  public final long getCacheTtl() {
    return -1L;
  }

  /**
   * Primitive fields are compared first, then object fields with null-safe Objects.equal, and the
   * enum fetchMode by identity. fromNetwork is not compared, so two requests that differ only
   * there are equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    EmitterRequest that = (EmitterRequest) o;

    if (startTime != that.startTime) return false;
    if (endTime != that.endTime) return false;
    if (forceRefresh != that.forceRefresh) return false;
    if (prefetch != that.prefetch) return false;
    if (includeStale != that.includeStale) return false;
    if (reverseOrder != that.reverseOrder) return false;
    if (cancelled != that.cancelled) return false;
    if (!Objects.equal(cacheKey, that.cacheKey)) return false;
    if (!Objects.equal(source, null)) return false;
    if (!Objects.equal(dataSpec, that.dataSpec)) return false;
    if (!Objects.equal(connection, that.connection)) return false;
    if (!Objects.equal(lifecycle, that.lifecycle)) return false;
    if (!Objects.equal(filter, that.filter)) return false;
    if (!Objects.equal(cursorPolicy, that.cursorPolicy)) return false;
    if (!Objects.equal(pendingRequests, that.pendingRequests)) return false;
    if (!Objects.equal(cacheName, that.cacheName)) return false;
    return fetchMode == that.fetchMode;

  }

  /**
   * Boxes the fields that equals compares into one array for Arrays.hashCode, so equal requests
   * get equal hashes; fromNetwork is left out as in equals.
   */
  @Override
  public final int hashCode() {
    Object source = null;

    return Arrays.hashCode(new Object[]{
            cacheKey,
            source,
            dataSpec,
            connection,
            lifecycle,
            filter,
            cursorPolicy,
            pendingRequests,
            cacheName,
            startTime,
            endTime,
            fetchMode,
            forceRefresh,
            prefetch,
            includeStale,
            reverseOrder,
            cancelled});
  }
}
