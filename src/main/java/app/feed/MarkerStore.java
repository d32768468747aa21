package app.feed;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The perf markers that run now (binding 9170, one per application): the latest by marker id and
 * each by its instance key, with the number of starts per marker id. PerfMarkerRegistry writes it
 * under its lock; a marker leaves it when it ends.
 */
public final class MarkerStore {
    public final LongSparseArray markersById = new LongSparseArray();
    public final LongSparseArray markersByKey = new LongSparseArray();
    public final SparseIntArray markerCounts = new SparseIntArray();
    public boolean receiverRegistered;
    public final ScopedProvider2 provider;

    public MarkerStore(InjectorContext injector) {
        provider = new ScopedProvider2(2, injector);
    }

    /** A marker that ended leaves the store; a later marker of the same id stays. */
    public synchronized void remove(int markerId, int instanceKey) {
        markersByKey.remove(instanceKey);
        PerfMarker latest = (PerfMarker) markersById.get(markerId);
        if (latest != null && latest.getInstanceKey() == instanceKey) {
            markersById.remove(markerId);
        }
    }

    /** The markers that run now. */
    public synchronized List<PerfMarker> runningMarkers() {
        List<PerfMarker> markers = new ArrayList<>();
        for (int i = 0; i < markersByKey.size(); i++) {
            markers.add((PerfMarker) markersByKey.valueAt(i));
        }
        return markers;
    }
}
