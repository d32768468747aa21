package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows one camera-roll media query for the performance log: the marker it runs under and
 * whether it is still going; its end is marked when the grid renders or shows an empty state.
 */
public final class QueryTracker {
    public final AtomicReference<PerfMarker> markerRef = new AtomicReference<>();
    public boolean active;
    public boolean headerVisible;
    /** The parts of the camera roll shown so far (by key). */
    public final java.util.Set<String> visibleParts = new java.util.HashSet<>();

    /** A part of the camera roll (by key) came into view. */
    public synchronized void markVisible(String key) {
        visibleParts.add(key);
    }

    /** The query ended in an empty state (no_permission, no_media). */
    public synchronized void markEmptyState(String reason) {
        PerfMarker marker = markerRef.get();
        if (marker != null && active) {
            marker.markPoint("camerarollqueryttrcidentifier_empty_state_" + reason);
            active = false;
        }
    }
}
