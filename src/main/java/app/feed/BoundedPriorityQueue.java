/*
 * A priority queue under reversed natural order that keeps at most mMaxSize elements. It holds the
 * smallest elements by natural order, with the largest of those at the head.
 */
package app.feed;

import java.util.Collections;
import java.util.PriorityQueue;

public final class BoundedPriorityQueue<T> extends PriorityQueue<T> {
    public final int mMaxSize;

    public BoundedPriorityQueue() {
        super(11, Collections.reverseOrder());
        this.mMaxSize = Integer.MAX_VALUE;
    }

    public BoundedPriorityQueue(int i) {
        // PriorityQueue rejects an initial capacity below 1, so the bound must be at least 1.
        super(Math.min(128, i), Collections.reverseOrder());
        this.mMaxSize = i;
    }

    @Override // java.util.PriorityQueue, java.util.AbstractQueue, java.util.Queue, java.util.Collection
    public final boolean add(T t) {
        boolean add;
        if (size() >= this.mMaxSize) {
            // A newcomer that does not sort strictly below the head is dropped, yet add still
            // returns true; otherwise the head is evicted. For example, for ScoredCandidate with a
            // bound of 2 holding 0.9 and 0.5, adding 0.7 evicts 0.5, and adding 0.3 next is
            // dropped.
            if (comparator().compare(t, peek()) <= 0) {
                add = true;
            } else {
                poll();
                add = super.offer(t);
            }
        } else {
            add = super.offer(t);
        }
        return add;
    }

    @Override // java.util.AbstractQueue, java.util.Queue
    public final boolean offer(T t) {
        return add(t);
    }
}
