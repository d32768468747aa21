/*
 * Turns a stopped frame logger's window into marker annotations while holding the logger's lock.
 * Each counter is written twice: its unflagged total under the key and its flagged total under
 * key_flagged. Only the slow marker also gets the three extra blame maps. Both markers then get
 * the same runtime facts and are ended at the logger's stop time. Counters and blame maps are
 * cleared only after both markers have ended.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

/**
 * Reports a stopped frame logger's windows: annotates the fast and the slow marker with their
 * counters and blame counts, ends them, tells the listener, and clears the counters.
 */
public final class FrameRateTask implements Runnable {
    public final FrameRateLogger logger;

    public FrameRateTask(FrameRateLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        FrameRateLogger l = logger;
        // Holding the logger's monitor makes the annotating and the clearing one step for any
        // other code that synchronizes on the logger.
        synchronized (l) {
            report(l.fastMarker, l.fastCounters, l.fastBlame);
            report(l.slowMarker, l.slowCounters, l.slowBlame);
            // The prefixes keep the three maps' keys apart. A source key x becomes blame_dropped_x
            // and blame_dropped_x_flagged.
            annotateBlame(l.slowMarker, "blame_dropped_", l.blameMarkers);
            annotateBlame(l.slowMarker, "blame_large_drops_", l.blameCounts);
            annotateBlame(l.slowMarker, "blame_frames_", l.sampleBlame);
            FrameRateDiagnostics d = l.diagnostics;
            for (MarkerConfig marker : new MarkerConfig[] {l.fastMarker, l.slowMarker}) {
                QuickPerformanceLogger qpl = marker.logger;
                qpl.markerAnnotate(marker.markerId, marker.instanceKey, "module", marker.moduleName);
                qpl.markerAnnotate(marker.markerId, marker.instanceKey, "vm_safe_mode", String.valueOf(d.vmSafeMode));
                qpl.markerAnnotate(marker.markerId, marker.instanceKey, "jit", String.valueOf(d.jitEnabled));
                qpl.markerAnnotate(marker.markerId, marker.instanceKey, "jit_profiles", String.valueOf(d.jitProfilesEnabled));
                qpl.markerAnnotate(marker.markerId, marker.instanceKey, "bg_dexopt", d.bgDexopt);
                qpl.markerEnd(marker.markerId, marker.instanceKey, (short) 2, l.stopTime);
                // The listener is called once per marker, right after that marker ends.
                if (l.listener != null) {
                    l.listener.onMarkerEvent(marker);
                }
            }
            // Clearing comes last so the annotations above read the full totals of the window.
            l.fastCounters.reset();
            l.slowCounters.reset();
            l.blameMarkers.clear();
            l.blameCounts.clear();
            l.fastBlame.clear();
            l.slowBlame.clear();
            l.sampleBlame.clear();
        }
    }

    private static void report(MarkerConfig marker, FrameWindowCounters counters, Map blame) {
        annotate(marker, "dropped_frames", counters.droppedFrames);
        annotate(marker, "large_drops", counters.largeDropFrames);
        annotate(marker, "dropped_frame_sum", counters.droppedFrameSum);
        annotate(marker, "frames", counters.frameSum);
        annotate(marker, "time_ms", counters.elapsedTime);
        annotateBlame(marker, "blame_", blame);
    }

    /**
     * Example: a counter with unflagged 3 and flagged 1 under dropped_frames yields
     * dropped_frames=3 and dropped_frames_flagged=1.
     */
    private static void annotate(MarkerConfig marker, String key, FrameCounter counter) {
        marker.logger.markerAnnotate(marker.markerId, marker.instanceKey, key, String.valueOf(counter.unflaggedTotal));
        marker.logger.markerAnnotate(marker.markerId, marker.instanceKey, key + "_flagged", String.valueOf(counter.flaggedTotal));
    }

    /**
     * Each value is cast to FrameCounter, so a map holding anything else throws ClassCastException
     * here. An empty map adds nothing.
     */
    private static void annotateBlame(MarkerConfig marker, String prefix, Map blame) {
        for (Object entry : blame.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            annotate(marker, prefix + e.getKey(), (FrameCounter) e.getValue());
        }
    }
}
