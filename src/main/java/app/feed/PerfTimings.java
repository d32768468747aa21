package app.feed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The timings of one React screen's perf marker (ReactPerfMarker), guarded by the marker's lock. */
public final class PerfTimings {
    /** When the marker started. */
    public long startTimestamp;
    /** The earliest time the screen was seen. */
    public long screenStartTimestamp = Long.MAX_VALUE;
    /** When React's first batch after the start ended; 0 until then. */
    public long endTimestamp;
    /** System.nanoTime() at endTimestamp. */
    public long nanoStart;
    /** The root view's tag, whose UI manager counts the batch. */
    public int rootTag;
    /** 1 for the classic UI manager, 2 for Fabric. */
    public int uiManagerType;
    public boolean fragmentRestored;
    /** The JNI call counters' sum when the marker started. */
    public int jniCallCountAtStart;
    /** The flags of the batches that ended. */
    public final Set<Integer> finishedFlagIds = new HashSet<>();
    /** The flags the marker waits for; the first whose batch ended ends it. */
    public final List<PerfFlag> pendingFlags = new ArrayList<>();
    public PerfFlag matchedFlag;
}
