/*
 * Carries one data source's identity and timing and converts them into a Summary. Type, start, end
 * and request id are fixed from a DataSourceSummaryBuilder, while the cache and timing fields are
 * volatile and set after construction. createSummary reads them all and returns null while the
 * type is unset (-1).
 */
package app.feed;

import com.facebook.graphservice.interfaces.Summary;

public final class DataSourceSummary {

  /**
   * Built from an untouched builder, so its type is -1 and createSummary returns null.
   */
  public static final DataSourceSummary DEFAULT =
      new DataSourceSummary(new DataSourceSummaryBuilder());

  public volatile boolean cacheHit;
  public final int sourceType;
  public volatile PerfListener timingStats;
  public volatile long networkStartMs = 0L;
  public volatile long networkEndMs = 0L;
  public final long endTimeMs;
  public volatile long localEndMs = 0L;
  public volatile long localStartMs = 0L;
  public final long startTimeMs;
  public final String requestId;

  public DataSourceSummary(DataSourceSummaryBuilder builder) {
    this.sourceType = builder.sourceType;
    this.endTimeMs = builder.endTimeMs;
    this.startTimeMs = builder.startTimeMs;
    this.requestId = builder.requestId;
  }

  public final Summary createSummary(EmitterRequest request) {
    if (sourceType == -1) {
      return null;
    }

    PerfListener timingStats_f = timingStats;

    // Types 0, 1 and 2 report "network"; any other set type reports "consistency".
    String source =
        sourceType != 0 &&
            sourceType != 1 &&
            sourceType != 2
            ? "consistency"
            : "network";

    // Type 2 takes the cursor policy from the request's cache key; other types use the request
    // start time.
    long cursorPolicyMs = sourceType == 2
        ? request.cacheKey.cursorPolicy
        : request.startTime;
    boolean isNetwork = "network".equals(source);
    long requestStartMs = startTimeMs;
    // Only network sources report networkStartMs here; others report 0.
    long totalTimeMs = isNetwork
        ? networkStartMs
        : 0L;

    // durations are shifted by the span between the builder's start and end marks
    long networkTimeMs;
    if (timingStats_f == null) {
      networkTimeMs = 0L;
    } else {
      // Types 2 and 3 use the network duration and other types the cache duration. E.g.
      // networkDurationMs 300 with startTimeMs 100 and endTimeMs 150 gives 250.
      networkTimeMs = sourceType != 2 && sourceType != 3
          ? timingStats_f.cacheDurationMs
          : timingStats_f.networkDurationMs;
      if (sourceType != -1) {
        networkTimeMs -= endTimeMs - startTimeMs;
      }
    }

    long serverTimeMs = isNetwork
        ? networkEndMs
        : 0L;
    long localPrepMs = localStartMs;

    long resultConversionMs;
    if (timingStats_f == null) {
      resultConversionMs = 0L;
    } else {
      resultConversionMs = timingStats_f.parseDurationMs;
      if (sourceType != -1) {
        resultConversionMs -= endTimeMs - startTimeMs;
      }
    }

    // True whenever a positive networkEndMs was recorded.
    boolean hasXError = networkEndMs > 0L;

    return new Summary(
        source,
        true,
        hasXError,
        "fbRequestId",
        1,
        requestStartMs,
        totalTimeMs,
        serverTimeMs,
        0L,
        localPrepMs,
        0,
        0L,
        networkTimeMs,
        resultConversionMs,
        cursorPolicyMs,
        false,
        0,
        0,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        0L,
        0L,
        0L,
        0L,
        false,
        null,
        0L,
        0L);
  }
}
