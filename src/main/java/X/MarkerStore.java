/*
 * getMarker creates a marker the first time an id is asked for, then returns that same PerfMarker
 * on every later call for the id.
 */
package X;

import android.util.SparseArray;

/** The performance markers of one screen, by id. */
public final class MarkerStore {
    private final SparseArray<PerfMarker> markers = new SparseArray<>();

    public PerfMarker getMarker(int markerId) {
        PerfMarker marker = markers.get(markerId);
        if (marker == null) {
            marker = new PerfMarker(markerId);
            markers.put(markerId, marker);
        }
        return marker;
    }
}
