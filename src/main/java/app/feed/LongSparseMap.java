package app.feed;

import androidx.collection.LongSparseArray;

/**
 * Values by long key (thread ids, session ids, packed strings), kept sorted by key without boxing
 * the keys.
 */
public class LongSparseMap<E> extends LongSparseArray<E> {
    public LongSparseMap() {
        super();
    }

    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
