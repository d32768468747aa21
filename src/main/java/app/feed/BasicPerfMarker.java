package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A perf marker of PerfMarkerRegistry: it starts in the QuickPerformanceLogger under its id and a
 * new instance key, records its named points (with their uptime), annotations and spans (markStart
 * to markStop), and ends once: success, failure or cancel. It then leaves the MarkerStore. With
 * tracing on, each point also goes to the app's trace listeners.
 */
public final class BasicPerfMarker implements PerfMarker {
    private static final AtomicInteger NEXT_INSTANCE_KEY = new AtomicInteger(1);

    public final Map<String, Long> points = new LinkedHashMap<>();
    public final Map<String, String> annotations = new LinkedHashMap<>();
    public final Map<String, MarkerState> markerStates = new HashMap<>();
    public final Map<Object, ImageMarker> imageMarkers = new HashMap<>();
    public final MarkerStore markerStore;
    public final QuickPerformanceLogger logger;
    public final UptimeClock uptimeClock;
    public final MillisClock clock;
    public final ImageConfig imageConfig;
    public final BroadcastTraceListener traceListener;
    public final int markerId;
    public final int instanceKey = NEXT_INSTANCE_KEY.getAndIncrement();
    public final long timeoutMs;
    public final boolean tracing;
    public long startTime;
    public short endAction;

    public BasicPerfMarker(MarkerStore markerStore, QuickPerformanceLogger logger, UptimeClock uptimeClock,
            MillisClock clock, ErrorReporter2 reporter, ImageConfig imageConfig,
            BroadcastTraceListener traceListener, int markerId, int totalCount, int sessionCount,
            long startTime, long sampleRate, long timeoutSeconds, String options, boolean tracing) {
        this.markerStore = markerStore;
        this.logger = logger;
        this.uptimeClock = uptimeClock;
        this.clock = clock;
        this.imageConfig = imageConfig;
        this.traceListener = traceListener;
        this.markerId = markerId;
        this.timeoutMs = timeoutSeconds * 1000;
        this.tracing = tracing;
        this.startTime = startTime;
        logger.setAlwaysOnSampleRate(markerId, (int) sampleRate);
        logger.markerStart(markerId, instanceKey, startTime);
        annotateInt("total_count", totalCount);
        annotateInt("session_count", sessionCount);
        annotateLong("start_wall_time", clock.now());
        if (!StringUtil.isEmpty(options)) {
            annotate("options", options);
        }
    }

    public synchronized boolean isFinished() {
        return endAction != 0;
    }

    @Override
    public synchronized void annotate(String annotation, String value) {
        if (isFinished()) {
            return;
        }
        annotations.put(annotation, value);
        logger.markerAnnotate(markerId, instanceKey, annotation, value);
    }

    @Override
    public synchronized void clearAnnotation(String annotation) {
        annotations.remove(annotation);
    }

    @Override
    public void markPoint(String pointName) {
        markPointAt(pointName, uptimeClock.now());
    }

    @Override
    public synchronized void markPointAt(String pointName, long timeMs) {
        if (isFinished()) {
            return;
        }
        points.put(pointName, timeMs);
        logger.markerPoint(markerId, instanceKey, pointName, null, timeMs);
        if (tracing) {
            traceListener.onLongEvent(markerId, timeMs, pointName, timeMs - startTime);
        }
    }

    /** A span starts now. */
    @Override
    public synchronized void markStart(String spanName) {
        markerStates.put(spanName, new MarkerState(uptimeClock.now()));
    }

    /** The span ends now, and its end is logged. */
    @Override
    public synchronized void markStop(String spanName) {
        long now = uptimeClock.now();
        markEndAt(spanName, now);
        markDoneAt(spanName, now);
    }

    /** The span ended at the given time; its end is logged by markDoneAt. */
    public synchronized void markEndAt(String spanName, long timeMs) {
        MarkerState span = markerStates.get(spanName);
        if (span == null || span.state != MarkerState.STATE_STARTED) {
            return;
        }
        span.state = Constants.STATE_COMPLETE;
        span.endTime = timeMs;
    }

    /** Logs the end of a span: a point at its end and its duration. */
    public synchronized void markDoneAt(String spanName, long timeMs) {
        MarkerState span = markerStates.get(spanName);
        if (span == null || span.state == MarkerState.STATE_REPORTED) {
            return;
        }
        span.endTime = timeMs;
        span.state = MarkerState.STATE_REPORTED;
        markPointAt(spanName, span.endTime);
        annotateLong(spanName + "_duration", span.endTime - span.startTime);
    }

    @Override
    public synchronized long getElapsedTime() {
        return uptimeClock.now() - startTime;
    }

    /** Starts over: what was recorded is dropped and the marker runs again from now. */
    @Override
    public synchronized void reset() {
        points.clear();
        annotations.clear();
        markerStates.clear();
        imageMarkers.clear();
        startTime = uptimeClock.now();
        logger.markerCancel(markerId, instanceKey);
        logger.markerStart(markerId, instanceKey, startTime);
    }

    @Override
    public void cancel(String cancelReason) {
        annotate("cancel_reason", cancelReason);
        end((short) 4);
    }

    @Override
    public void fail(String type, String errorMessage) {
        annotate("error", type);
        if (errorMessage != null) {
            annotate("error_message", errorMessage);
        }
        end((short) 3);
    }

    /** Success, unless the marker ran past its timeout: then it fails with "timeout". */
    @Override
    public void markSuccess() {
        if (timeoutMs > 0 && getElapsedTime() > timeoutMs) {
            fail("timeout", null);
        } else {
            end((short) 2);
        }
    }

    /** The first end counts; a later one (the surface released after success, say) is ignored. */
    private void end(short action) {
        synchronized (this) {
            if (isFinished()) {
                return;
            }
            endAction = action;
            logger.markerEnd(markerId, instanceKey, action, uptimeClock.now());
        }
        markerStore.remove(markerId, instanceKey);
    }

    @Override
    public long getMarkerKey() {
        return ((long) instanceKey << 32) + markerId;
    }

    @Override
    public int getMarkerId() {
        return markerId;
    }

    @Override
    public int getInstanceKey() {
        return instanceKey;
    }
}
