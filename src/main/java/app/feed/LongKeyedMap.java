package app.feed;

import android.util.LongSparseArray;

/** Values by a long key (the perf markers of MarkerStore, by marker id and by instance key). */
public final class LongKeyedMap extends LongSparseArray<Object> {
}
