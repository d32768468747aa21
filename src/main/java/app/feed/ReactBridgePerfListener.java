package app.feed;

import java.util.Map;

/** Told of the React bridge's start-up, thread priority changes and JavaScript segment loads (ReactMarkerLogger). */
public interface ReactBridgePerfListener {
    void recordBridgeStartup(long bridgeStartupStart, long bridgeStartupFallbackStart, long bridgeStartupEnd, long bridgeCreateCount,
            long unpackingJsBundleTime, int unpackingJsBundleResult, Map extraPoints);

    void recordThreadPriorityChange(String name);

    void recordJsSegmentLoad(int segmentId, long startTime, long finishTime);
}
